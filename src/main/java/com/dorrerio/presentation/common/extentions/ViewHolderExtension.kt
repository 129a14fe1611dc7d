/*
 * Shortcuts that let a RecyclerView.ViewHolder load strings, plurals, colours and drawables
 * through its itemView's context, plus an icon from another installed package.
 */
package com.dorrerio.presentation.common.extentions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorrerio.domain.platform.model.ApplicationData

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int): String {
    return itemView.context.getString(resId)
}

/**
 * args are spread into the format string to fill its placeholders.
 */
fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg args : Any) : String {
    return itemView.context.getString(resId , *args)
}

fun RecyclerView.ViewHolder.getColor(@ColorRes resId: Int): Int {
    return itemView.context.getColor(resId)
}

fun RecyclerView.ViewHolder.getColorStateList(@ColorRes resId: Int): ColorStateList? {
    return ContextCompat.getColorStateList(itemView.context , resId )
}

fun RecyclerView.ViewHolder.getQuantityString(@PluralsRes resId: Int , quantity : Int): String {
    // quantity both selects the plural form and is the single format argument, so a form such as
    // '%d items' with quantity 3 yields '3 items'.
    return itemView.context.resources.getQuantityString( resId , quantity , quantity )
}

fun RecyclerView.ViewHolder.getDrawable( @DrawableRes resId : Int ): Drawable?{
    return ContextCompat.getDrawable(itemView.context , resId )
}

/**
 * Loads the drawable from the package named in applicationData via PackageManager. Passing null as
 * the ApplicationInfo makes PackageManager look the package up itself, and the result is null if
 * the drawable cannot be found.
 */
fun RecyclerView.ViewHolder.getExternalApplicationDrawable(applicationData: ApplicationData): Drawable? {
    return itemView.context.packageManager
        .getDrawable(applicationData.packageName, applicationData.externalIconResId ,null)
}
