package com.android.inputmethod.latin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethod
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.android.internal.view.IInputMethodManager
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * The system's part for this app's keyboard once the user has turned it on: the input method as the
 * system reads it from the manifest (with the subtypes of its res/xml/method.xml), enabled, and the
 * input-method service answering its enabled subtypes (those of the system's language, as when the
 * user has picked none) and the current one.
 */
fun enableKeyboard(context: Context): InputMethodInfo {
    val service = context.packageManager.queryIntentServices(
        Intent(InputMethod.SERVICE_INTERFACE).setPackage(context.packageName), PackageManager.GET_META_DATA
    ).single()
    val imi = InputMethodInfo(context, service)
    val subtypes = (0 until imi.subtypeCount).map { imi.getSubtypeAt(it) }
    val enabled = subtypes.filter { it.locale == Locale.getDefault().toString() }.ifEmpty { subtypes.take(1) }
    val imm = context.getSystemService(InputMethodManager::class.java)
    shadowOf(imm).setEnabledInputMethodInfoList(listOf(imi))
    shadowOf(imm).setCurrentInputMethodSubtype(enabled.first())
    val invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker")
    val system = invoker.getDeclaredMethod("getService").apply { isAccessible = true }.invoke(null)
    val answering = Proxy.newProxyInstance(invoker.classLoader, arrayOf(IInputMethodManager::class.java)) { _, method, args ->
        if (method.name == "getEnabledInputMethodSubtypeList" && args[0] == imi.id) enabled
        else method.invoke(system, *(args ?: emptyArray()))
    }
    invoker.getDeclaredField("sServiceCache").apply { isAccessible = true }.set(null, answering)
    return imi
}
