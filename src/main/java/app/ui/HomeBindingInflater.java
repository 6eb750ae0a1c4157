/*
 * Builds a BottomNavBinding from a LayoutInflater and exposes it as a one-argument Kotlin function
 * reference through the shared inflater instance.
 */
package app.ui;

import E2.v_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.BottomNavBinding;

 public final class HomeBindingInflater extends FunctionReferenceImpl implements Function1 {
        /**
         * The owner, name and signature describe the referenced function for reflection, equality
         * and toString; invoke below does the actual inflation.
         */
        public static final HomeBindingInflater inflater = new HomeBindingInflater(1 , BottomNavBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/ActivityHomeBinding;", 0) ; ;
        public HomeBindingInflater(int arity,  Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        // Inflates the home layout and binds its required child views.
        @Override
        public Object invoke(Object p0)  {
            LayoutInflater layoutInflater = (LayoutInflater) p0 ;
            Intrinsics.checkNotNullParameter(layoutInflater ,"p0") ;
            // With a null root and attachToRoot false, inflate returns the layout's own root,
            // which is later cast to LinearLayoutCompat.
            View view = layoutInflater.inflate(2131623965, null, false) ;
            // missingId holds the id currently being checked. When a lookup returns null, the
            // exception message names that view: if the navigation view is found but the fragment
            // container is not, the second id is reported.
            int missingId = 2131427563 ;
            BottomNavigationView bottomNav = (BottomNavigationView) v_2.u(2131427563, view) ;
            if (bottomNav != null) {
                missingId = 2131428113 ;
                // The fragment container is only checked for presence and is not stored in the
                // binding.
                if ((FragmentContainerView) v_2.u(2131428113, view) != null) {
                    return new BottomNavBinding((LinearLayoutCompat) view, bottomNav) ;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId) ;
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName)) ;
        }
    }
