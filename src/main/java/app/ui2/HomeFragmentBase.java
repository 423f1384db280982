package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Hilt base for the home fragment; it wraps the context and calls reload once on the first attach
 * path that runs.
 */
public abstract class HomeFragmentBase extends androidx.fragment.app.q implements t9.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextValid;
    /**
     * The field is volatile so the double-checked init safely publishes the manager.
     */
    public volatile f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        // Inflated views get a Hilt wrapper context, so they can reach the component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper only once and keeps the first host context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextValid = p9.a_2.a(super.j());
        }
    }

    @Override
    public final Object f() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final void z(Activity activity) {
        // marks the superclass attach as called
        V = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (wrapper != null) {
            if (f_2.b(wrapper) != activity) {
                sameActivity = false;
            }
        }

        // Throws if the fragment is re-attached to a different activity than the one the wrapper
        // holds.
        d4.l_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        // The flag makes sure reload runs only once across both attach overloads.
        if (!this.injected) {
            this.injected = true;
            ReloadCallback entryPoint = (ReloadCallback) this.f();
            HomeFragment fragment = (HomeFragment) this;
            entryPoint.reload();
        }
    }

    public HomeFragmentBase() {
    }

    public HomeFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ReloadCallback entryPoint = (ReloadCallback) this.f();
            HomeFragment fragment = (HomeFragment) this;
            entryPoint.reload();
        }
    }

    @Override
    public final Context j() {
        // Returns null before attach, unless a valid context was already recorded.
        if (super.j() == null && !this.contextValid) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final o0_2.b_2 m() {
        // Uses Hilt's view model factory, with the default factory as the fallback.
        return r9.a_2.b(this, super.m());
    }
}
