/*
 * Models the two kinds of list rows, an add entry and an application entry, each carrying the view
 * type that chooses its layout.
 */
package com.dorrerio.presentation.applicationSelection.adapter

import android.graphics.drawable.Drawable
import com.dorrerio.domain.platform.model.ApplicationData
import com.dorrerio.presentation.common.models.Identity

sealed class ServerSelectionItem(
    val viewType: ApplicationViewType
) : Identity<String> {

    /**
     * Every add entry shares this fixed id.
     */
    data class AddApplicationItem(
        override val id: String = "ADD_APPLICATION"
    ) : ServerSelectionItem(ApplicationViewType.ADD_APP)

    /**
     * The id defaults to the package name, so two entries for the same package share an id.
     */
    data class ApplicationItem(
        val applicationData: ApplicationData,
        override val id: String = applicationData.packageName,
        val isSelected: Boolean,
        val applicationDrawable: Drawable?,
        val position: Long
    ) : ServerSelectionItem(ApplicationViewType.APPLICATION)
}
