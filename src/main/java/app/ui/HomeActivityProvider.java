/*
 * Wraps a HomeActivity as a no-argument Kotlin function whose result depends on kind: 0 returns
 * d(), 1 returns the activity's ViewModelStore, and any other value returns e().
 */
package app.ui;

import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeActivityProvider extends Lambda implements Function0 {
        
        public final  int kind  ;
        
        public final HomeActivity activity ;
    
        public HomeActivityProvider(HomeActivity activity, int kind) {
            // Arity 0 matches Function0's invoke().
            super(0);
            this.kind = kind ;
            this.activity = activity;
        }
    
        @Override
        public Object invoke(){
            switch (kind){
                case 0 :
                   return activity.d() ;
                case 1 :
                    return activity.getViewModelStore() ;
                default :
                    return activity.e() ;
                
            }
        }
    }
