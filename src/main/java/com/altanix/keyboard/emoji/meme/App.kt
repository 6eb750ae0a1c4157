package com.altanix.keyboard.emoji.meme

import android.app.Application
import app.di.ComponentImpl
import app.di.SingletonComponentImpl
import component.ComponentProvider

/** The application: it holds the component that injects the screens. */
class App : Application(), ComponentProvider {

    val component: ComponentImpl by lazy { ComponentImpl(SingletonComponentImpl(this)) }

    override fun generatedComponent(): Any = component
}
