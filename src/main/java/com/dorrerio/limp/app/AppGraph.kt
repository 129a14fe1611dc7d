/*
 * Builds every dependency the app uses, plus the view models its screens ask for. A property with
 * a getter runs its builder again on each read, so use cases, data sources and APIs built that way
 * are fresh wrappers with no state of their own; state that must be shared sits behind lazy
 * properties such as the Room database and the in-memory user. Remote APIs all go through api, so
 * each one is bound to the base URL stored at the moment it is made. createViewModel puts the
 * pieces together for each screen.
 */
package com.dorrerio.limp.app

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.dorrerio.analytics.network.NetworkAnalyticsImpl
import com.dorrerio.analytics.useCases.SendAnalyticsUseCase
import com.dorrerio.analytics.useCases.SendAnalyticsUseCaseImpl
import com.dorrerio.data.analytics.network.AnalyticsApi
import com.dorrerio.data.analytics.network.NetworkAnalyticsDataSourceImpl
import com.dorrerio.data.db.LimpDatabase
import com.dorrerio.data.db.auth.AuthDbDataSourceImpl
import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import com.dorrerio.data.db.servers.SelectedServerDbDataSourceImpl
import com.dorrerio.data.local.user.UserInMemoryDataSourceImpl
import com.dorrerio.data.net.ApiFactory
import com.dorrerio.data.net.rating.RatingApi
import com.dorrerio.data.net.rating.RatingRemoteDataSourceImpl
import com.dorrerio.data.net.servers.ServersApi
import com.dorrerio.data.net.servers.ServersRemoteDataSourceImpl
import com.dorrerio.data.net.user.UserApi
import com.dorrerio.data.net.user.UserRemoteDataSourceImpl
import com.dorrerio.domain.analytics.network.VpnAnalytics
import com.dorrerio.domain.auth.AuthDbDataSource
import com.dorrerio.domain.auth.GetCurrentSessionUseCase
import com.dorrerio.domain.auth.GetCurrentSessionUseCaseImpl
import com.dorrerio.domain.auth.ObserveSessionUseCase
import com.dorrerio.domain.auth.ObserveSessionUseCaseImpl
import com.dorrerio.domain.dataStore.DataStoreSource
import com.dorrerio.domain.dataStore.useCases.BlockingGetBaseUrlUseCase
import com.dorrerio.domain.dataStore.useCases.BlockingGetBaseUrlUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsFirstLaunchAndSetFalseUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsFirstLaunchAndSetFalseUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsFirstOnboardingUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsFirstOnboardingUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetNeedToSendRatingUseCase
import com.dorrerio.domain.dataStore.useCases.GetNeedToSendRatingUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.ObserveAppEnvironmentUseCase
import com.dorrerio.domain.dataStore.useCases.ObserveAppEnvironmentUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.ObserveIsAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.ObserveIsAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateAppEnvironmentUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateAppEnvironmentUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateNeedToSendRatingUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateNeedToSendRatingUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveDownloadingSpeedUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSavePingUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveUploadingSpeedUseCaseImpl
import com.dorrerio.domain.networkStatistic.useCases.ClearNetworkStatisticsUseCaseImpl
import com.dorrerio.domain.rating.SendRatingCommentUseCaseImpl
import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCase
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetNoFavoritesServersUseCase
import com.dorrerio.domain.servers.useCases.GetNoFavoritesServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetServersUseCase
import com.dorrerio.domain.servers.useCases.GetServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.ObserveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.ObserveSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCaseImpl
import com.dorrerio.domain.trafficFilter.useCases.ObserveTrafficFilterUseCaseImpl
import com.dorrerio.domain.user.GetUserInMemoryUseCase
import com.dorrerio.domain.user.GetUserInMemoryUseCaseImpl
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCase
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCaseImpl
import com.dorrerio.domain.user.useCases.UpdateUserInMemoryUseCase
import com.dorrerio.domain.user.useCases.UpdateUserInMemoryUseCaseImpl
import com.dorrerio.limp.app.hilt.AppModule
import com.dorrerio.limp.app.hilt.dataSourcesUsecasesModules.DataStoreModule
import com.dorrerio.limp.app.hilt.utils.UtilsModule
import com.dorrerio.limp.app.hilt.utils.UtilsModule_ProvideVpnServiceFactory
import com.dorrerio.presentation.applicationRating.ApplicationRatingViewModel
import com.dorrerio.presentation.cancelSubscription.CancelSubscriptionViewModel
import com.dorrerio.presentation.common.utils.ExternalApplicationUtils
import com.dorrerio.presentation.servers.favoritesServer.FavoritesServerViewModel
import com.dorrerio.presentation.servers.favoritesServer.FavoritesServerViewModel_Factory
import com.dorrerio.presentation.servers.generalServer.GeneralServerViewModel
import com.dorrerio.presentation.servers.generalServer.GeneralServerViewModel_Factory
import com.dorrerio.presentation.settings.SettingsViewModel
import com.dorrerio.presentation.settings.SettingsViewModel_Factory
import com.dorrerio.presentation.utils.CountDownTimer
import com.dorrerio.presentation.utils.phoneNumber.PhoneNumberUtils
import com.dorrerio.presentation.vpn.VpnServiceLimp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's object graph, written by hand in place of Hilt's: the modules' bindings, each @Singleton
 * made once (lazy), every other binding made anew on each read.
 */
class AppGraph(private val context: Context) {

    // AppModule and UtilsModule
    val currentAppVersion: String by lazy { AppModule.getCurrentVersionBuild() }
    /**
     * Computed on first read and kept, so provideDeviceId runs once per graph and every analytics
     * data source later made by vpnAnalytics reports the same id.
     */
    val deviceId: String by lazy { UtilsModule.provideDeviceId(context) }
    /**
     * Built eagerly with the graph. SupervisorJob keeps one failing child from cancelling the
     * scope or its other children, and Dispatchers.Default runs the work off the main thread; the
     * timer and the VPN service both launch into this one scope, so cancelling it would stop both.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * One timer per graph, created on first read and bound to the shared scope.
     */
    val countDownTimer: CountDownTimer by lazy { UtilsModule.provideCountDownTimer(coroutineScope) }
    /**
     * A getter, not lazy: each read calls getPhoneNumberUtil again, and the same holds for
     * externalApplicationUtils below.
     */
    val phoneNumberUtils: PhoneNumberUtils get() = UtilsModule.getPhoneNumberUtil(context)
    val externalApplicationUtils: ExternalApplicationUtils get() = UtilsModule.provideExternalApplicationUtils(context)
    /**
     * On first read every argument is evaluated once and the service keeps those instances. Its
     * getter-built use cases are therefore fixed at that moment: its getServersUseCase, for
     * example, wraps a ServersApi made with the base URL stored then, so a later environment
     * change does not reach the service. The four statistic use cases are all built on the single
     * networkStatistic store, so what the clear use case empties is what the ping and speed use
     * cases fill. This first read also creates the lazy database, device id and in-memory user if
     * they don't exist yet.
     */
    val vpnService: VpnServiceLimp by lazy {
        UtilsModule_ProvideVpnServiceFactory.provideVpnService(
            context, coroutineScope, getSelectedServerUseCase, getServersUseCase, getConfigServerUseCase,
            saveSelectedServerUseCase, getCurrentSessionUseCase, vpnAnalytics,
            ClearNetworkStatisticsUseCaseImpl(networkStatistic), CalculateAndSavePingUseCaseImpl(networkStatistic),
            CalculateAndSaveDownloadingSpeedUseCaseImpl(networkStatistic),
            CalculateAndSaveUploadingSpeedUseCaseImpl(networkStatistic), getUserInMemoryUseCase, getIsAutoReconnectUseCase
        )
    }

    // DataStoreModule
    val dataStoreSource: DataStoreSource get() = DataStoreModule.provideDataStoreSource(context)
    /**
     * Like the other use cases in this group, each read builds a new instance over the result of a
     * fresh provideDataStoreSource call; whether those calls share one store is decided in
     * DataStoreModule.
     */
    val getIsFirstLaunchAndSetFalseUseCase: GetIsFirstLaunchAndSetFalseUseCase
        get() = GetIsFirstLaunchAndSetFalseUseCaseImpl(dataStoreSource)
    /**
     * Read by api each time a remote API is made; because api doesn't suspend, the settings read
     * runs on whichever thread reads a remote data source or use case property.
     */
    val blockingGetBaseUrlUseCase: BlockingGetBaseUrlUseCase get() = BlockingGetBaseUrlUseCaseImpl(dataStoreSource)
    val updateAppEnvironmentUseCase: UpdateAppEnvironmentUseCase get() = UpdateAppEnvironmentUseCaseImpl(dataStoreSource)
    val observeAppEnvironmentUseCase: ObserveAppEnvironmentUseCase get() = ObserveAppEnvironmentUseCaseImpl(dataStoreSource)
    val getIsFirstOnboardingUseCase: GetIsFirstOnboardingUseCase get() = GetIsFirstOnboardingUseCaseImpl(dataStoreSource)
    val getNeedToSendRatingUseCase: GetNeedToSendRatingUseCase get() = GetNeedToSendRatingUseCaseImpl(dataStoreSource)
    val updateNeedToSendRatingUseCase: UpdateNeedToSendRatingUseCase
        get() = UpdateNeedToSendRatingUseCaseImpl(dataStoreSource)
    val updateAutoReconnectUseCase: UpdateAutoReconnectUseCase get() = UpdateAutoReconnectUseCaseImpl(dataStoreSource)
    val getIsAutoReconnectUseCase: GetIsAutoReconnectUseCase get() = GetIsAutoReconnectUseCaseImpl(dataStoreSource)
    val observeIsAutoReconnectUseCase: ObserveIsAutoReconnectUseCase
        get() = ObserveIsAutoReconnectUseCaseImpl(dataStoreSource)

    // ServersModule
    private val database: LimpDatabase by lazy {
        // Created on first use and then shared, so the selected-server and session data sources
        // read DAOs of one database. Room uses LimpDatabase.NAME as the file name, so changing it
        // opens a different, empty database.
        Room.databaseBuilder(context, LimpDatabase::class.java, LimpDatabase.NAME).build()
    }
    /**
     * Each read makes a new ServersApi, so every servers use case read from the graph resolves the
     * base URL at that moment; reading getServersUseCase twice yields two separate APIs.
     */
    val serversRemoteDataSource: ServersRemoteDataSource get() = ServersRemoteDataSourceImpl(api(ServersApi::class.java))
    val selectedServerDbDataSource: SelectedServerDbDataSource
        get() = SelectedServerDbDataSourceImpl(database.selectedServerDao())
    val getServersUseCase: GetServersUseCase get() = GetServersUseCaseImpl(serversRemoteDataSource)
    val updateFavoritesUseCase: UpdateFavoritesUseCase get() = UpdateFavoritesUseCaseImpl(serversRemoteDataSource)
    val getConfigServerUseCase: GetConfigServerUseCase get() = GetConfigServerUseCaseImpl(serversRemoteDataSource)
    /**
     * This use case, together with the save and observe ones below, works on the local selection
     * in the database, while the list, favourites and config use cases call the backend.
     */
    val getSelectedServerUseCase: GetSelectedServerUseCase get() = GetSelectedServerUseCaseImpl(selectedServerDbDataSource)
    val saveSelectedServerUseCase: SaveSelectedServerUseCase
        get() = SaveSelectedServerUseCaseImpl(selectedServerDbDataSource)
    val observeSelectedServerUseCase: ObserveSelectedServerUseCase
        get() = ObserveSelectedServerUseCaseImpl(selectedServerDbDataSource)
    val getFavoritesServersUseCase: GetFavoritesServersUseCase
        get() = GetFavoritesServersUseCaseImpl(serversRemoteDataSource)
    val getNoFavoritesServersUseCase: GetNoFavoritesServersUseCase
        get() = GetNoFavoritesServersUseCaseImpl(serversRemoteDataSource)

    // The session, the user, analytics and the network statistics
    val authDbDataSource: AuthDbDataSource get() = AuthDbDataSourceImpl(database.sessionDao())
    /**
     * Both session use cases read the sessionDao of the shared database through authDbDataSource,
     * which is itself rebuilt on each read.
     */
    val getCurrentSessionUseCase: GetCurrentSessionUseCase get() = GetCurrentSessionUseCaseImpl(authDbDataSource)
    val observeSessionUseCase: ObserveSessionUseCase get() = ObserveSessionUseCaseImpl(authDbDataSource)
    /**
     * Must stay a single instance: updateUserInMemoryUseCase fetches the user into it, and the get
     * and observe use cases read from it. A getter here would give each use case its own store,
     * and the fetched user would never reach the others.
     */
    private val userInMemoryDataSource by lazy { UserInMemoryDataSourceImpl() }
    val getUserInMemoryUseCase: GetUserInMemoryUseCase get() = GetUserInMemoryUseCaseImpl(userInMemoryDataSource)
    val observeUserInMemoryUseCase: ObserveUserInMemoryUseCase
        get() = ObserveUserInMemoryUseCaseImpl(userInMemoryDataSource)
    /**
     * The auth data source is read twice here, once for the use case and once for the user remote
     * source, giving two wrappers over the same session DAO; only the memory store is passed as
     * one shared object.
     */
    val updateUserInMemoryUseCase: UpdateUserInMemoryUseCase
        get() = UpdateUserInMemoryUseCaseImpl(
            authDbDataSource, UserRemoteDataSourceImpl(api(UserApi::class.java), authDbDataSource), userInMemoryDataSource
        )
    /**
     * Rebuilt on each read, with its own analytics API at the current base URL; the device id and
     * the session DAO behind it are the shared ones.
     */
    val vpnAnalytics: VpnAnalytics
        get() = NetworkAnalyticsImpl(
            NetworkAnalyticsDataSourceImpl(api(AnalyticsApi::class.java), deviceId, authDbDataSource), authDbDataSource
        )
    val sendAnalyticsUseCase: SendAnalyticsUseCase get() = SendAnalyticsUseCaseImpl(vpnAnalytics)
    /**
     * One store per graph, used only by the statistic use cases handed to the VPN service, so all
     * of them see the same figures.
     */
    private val networkStatistic by lazy { NetworkStatisticInMemoryDataSource() }

    /**
     * The backend's URL is read from the settings each time an API is made.
     */
    private fun <T> api(type: Class<T>): T = ApiFactory.create(blockingGetBaseUrlUseCase(Unit), type)

    /**
     * The when yields the concrete view model, and the cast to T cannot be checked at run time. It
     * holds because each branch is picked by equality with modelClass and builds exactly that
     * class. A class with no branch throws IllegalArgumentException, so each new view model needs
     * a branch here. Each call builds new use case instances.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T = when (modelClass) {
        // The traffic filter use case is built inline here because the graph has no property for
        // it.
        SettingsViewModel::class.java -> SettingsViewModel_Factory.newInstance(
            updateUserInMemoryUseCase, observeUserInMemoryUseCase, observeSessionUseCase,
            ObserveTrafficFilterUseCaseImpl(dataStoreSource), getIsAutoReconnectUseCase, updateAutoReconnectUseCase
        )
        // The general and favourites lists differ in two inputs: this one gets the whole server
        // list and the session flow, while the favourites one gets the favourite list and the user
        // flow.
        GeneralServerViewModel::class.java -> GeneralServerViewModel_Factory.newInstance(
            getUserInMemoryUseCase, getSelectedServerUseCase, saveSelectedServerUseCase, getServersUseCase,
            observeSessionUseCase, getConfigServerUseCase, updateFavoritesUseCase
        )
        FavoritesServerViewModel::class.java -> FavoritesServerViewModel_Factory.newInstance(
            getUserInMemoryUseCase, getSelectedServerUseCase, saveSelectedServerUseCase, getFavoritesServersUseCase,
            observeUserInMemoryUseCase, getConfigServerUseCase, updateFavoritesUseCase
        )
        // The rating comment chain is built inline, so its API takes the base URL that is current
        // when this view model is made.
        ApplicationRatingViewModel::class.java -> ApplicationRatingViewModel(
            updateNeedToSendRatingUseCase, SendRatingCommentUseCaseImpl(RatingRemoteDataSourceImpl(api(RatingApi::class.java)))
        )
        CancelSubscriptionViewModel::class.java -> CancelSubscriptionViewModel(updateUserInMemoryUseCase)
        else -> throw IllegalArgumentException("Unknown view model $modelClass")
    } as T
}
