/*
 * Shows a two-column grid of keyboard themes filtered by the category names passed in the
 * launching intent, with the intent's theme name as the title. onCreate first runs
 * injectComponent, which performs the base onCreate and, when the application is a
 * ComponentProvider, fills the lazily built component's extras holder with this activity's default
 * view-model creation extras. It then pushes the categories into TestKeyboardVM.categoryFlow and
 * collects stateFlow, handing each Success list to the ThemeAdapter. The holder's extras are
 * cleared in onDestroy, and back presses pass through the interstitial ad loader before the normal
 * back handling runs.
 */
package com.altanix.keyboard.emoji.meme.ui.testKeyboard

import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.ComponentProvider
import componentmanager.ActivityComponentHolder as ActivityComponent
import savedstate.ExtrasHolder as ComponentHolder
import app.ads.InterstitialAdLoader
import app.base.BaseBindingActivity
import inject.InjectionTrigger as ContextListener
import app.keyboard.ui.GridSpanSizeLookup
import grid.GridSpacingDecoration as SpacingItemDecoration
import remote.RemoteThemeRepository
import ui.theme.ThemeAdapter
import app.keyboard.ui.TestKeyboardThemeListener
import ui.binding.SearchListBinding
import com.ym.mobile.common.helper.Result.Loading
import com.ym.mobile.common.helper.Result.Success
import android.view.LayoutInflater
import android.view.ViewGroup
import app.keyboard.ui.TestKeyboardBindingInflater
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class TestKeyboardActivity : BaseBindingActivity<SearchListBinding>(), ComponentProvider {

   /**
    * Resolved lazily on first access, which is the tryEmit in onCreate after injectComponent has
    * run.
    */
   private val viewModel by viewModels<TestKeyboardVM>()

   private val spanSizeLookup = GridSpanSizeLookup(this, 0)
   private val itemDecoration = SpacingItemDecoration(2)

   @Volatile
   private var component: ActivityComponent? = null
   private val lock = Any()
   var injected = false
   @Inject
   lateinit var adHelper: RemoteThemeRepository

   @Inject
   lateinit var mInterAdRepository: InterstitialAdLoader
   var componentHolder: ComponentHolder? = null

   init {
      addOnContextAvailableListener(ContextListener(this, 1))
   }

   override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SearchListBinding =
      { i, _, _ -> TestKeyboardBindingInflater.INSTANCE.invoke(i) as SearchListBinding }

   override fun generatedComponent(): Any {
      return getComponent().generatedComponent()
   }

   /**
    * Double-checked locking: the unlocked null check skips the lock once the component exists, and
    * the second check inside the lock keeps two racing callers from building two components.
    */
   fun getComponent(): ActivityComponent {
      if (component == null) {
         synchronized(lock) {
            if (component == null) {
               component = ActivityComponent(this)
            }
         }
      }
      return component as ActivityComponent
   }

   /**
    * Must be the first call in onCreate, because it performs the superclass onCreate itself and
    * onCreate never calls super directly.
    */
   fun injectComponent(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      
      // 如果Application实现了ComponentProvider，设置ComponentHolder
      if (getApplication() is ComponentProvider) {
         // The holder's extras are filled only when they are empty, so extras already stored there
         // are kept.
         componentHolder = getComponent().extrasHolder()
         if (componentHolder!!.extras == null) {
            componentHolder!!.extras = defaultViewModelCreationExtras
         }
      }
   }

   override fun d(): ViewModelProvider.Factory {
      return DefaultViewModelFactories.getActivityFactory(this, super.d())
   }

   /**
    * The normal back handling runs only when the ad loader invokes this callback, so back
    * navigation waits on the ad flow.
    */
   override fun onBackPressed() {
      mInterAdRepository.showInterstitialAd(this, true, true) {
         super.onBackPressed()
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      injectComponent(savedInstanceState)
      setImmersiveStatusBar()
      enableEdgeToEdge()
      // 从intent中获取传递的主题分类列表
      val categoryNames = intent.getStringArrayExtra("theme_category")

      // The intent must carry the theme_category string array. These names become the list that
      // the view model matches against each theme's categories.
      val categories = categoryNames!!.toList()
      // tryEmit does not suspend, and with the flow's replay slot the list is kept until stateFlow
      // is collected below.
      viewModel.categoryFlow.tryEmit(categories)

      // 设置适配器回调
      val adapter = ThemeAdapter(false)
      adapter.listener = TestKeyboardThemeListener(this)

      binding.list.apply {
         // 设置 LayoutManager
         layoutManager = GridLayoutManager(this@TestKeyboardActivity, 2).apply {
            spanSizeLookup = this@TestKeyboardActivity.spanSizeLookup

         }
         // 添加间距装饰
         addItemDecoration(this@TestKeyboardActivity.itemDecoration)

         this.adapter = adapter
      }

      // thirdView is made visible and acts as a close control: tapping it finishes the activity.
      binding.content.thirdView.apply {
         this.visibility = View.VISIBLE
         setOnClickListener {
            finish()
         }
      }
      // 设置标题
      binding.content.tvTitle.text = intent.getStringExtra("theme_name")

      binding.searchField.requestFocus()
      // collectLatest drops the handling of a state that is still in progress when a newer one
      // arrives. Loading and any other state leave the adapter's current list unchanged.
      lifecycleScope.launch {
         viewModel.stateFlow.collectLatest { state ->
            // 根据状态更新UI
            when (state) {
               is Loading -> {

               }

               is Success -> {

                  adapter.setList(state.data)
               }

               else -> {
               }
            }
         }
      }


   }

   /**
    * Releases this activity's creation extras from the holder set up in injectComponent. Nothing
    * happens when no holder was set.
    */
   override fun onDestroy() {
      super.onDestroy()
      // 清除ComponentContext
      componentHolder?.apply { extras = null }
   }
}
