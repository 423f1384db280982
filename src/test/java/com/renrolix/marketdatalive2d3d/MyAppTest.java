package com.renrolix.marketdatalive2d3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import api.ApiService;

import app.data.SingletonComponent;
import app.data.ViewModelComponent;
import app.ui.context.ContextHolder;
import app.util.PreferencesHolder;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host creates MyApp from the manifest and Hilt's own runtime reaches the hand-written
 * components through it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    /** A bare host wired like the app's Base*Activity classes, so Hilt's factory path is the app's. */
    public static class HostActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
        /**
         * Created on first use and then kept, so every lookup for this activity shares one
         * manager.
         */
        ActivityComponentManager manager;

        @Override
        public GeneratedComponentManager<?> componentManager() {
            if (manager == null) {
                manager = new ActivityComponentManager(this);
            }
            return manager;
        }

        @Override
        public Object generatedComponent() {
            return componentManager().generatedComponent();
        }
    }

    @Test
    public void startBuildsOneServiceAtTheSettingAndTheSixViewModels() {
        // Has to be set before the component builds its Retrofit, which reads the base URL at that
        // point.
        System.setProperty("api.base.url", "http://127.0.0.1:8099/");
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Filled while the application was set up, before this test used it.
        assertNotNull(PreferencesHolder.preferences);
        // Hilt reads the singleton's empty flag set through the application: the fix stays off.
        assertTrue(FragmentGetContextFix.isFragmentGetContextFixDisabled(app));

        SingletonComponent singleton = (SingletonComponent) app.generatedComponent();
        // The component is built once and the same instance is returned after that.
        assertSame(singleton, app.generatedComponent());
        ApiService service = singleton.apiServiceProvider.get();
        // The same ApiService both times: the provider keeps one instance.
        assertSame(service, singleton.apiServiceProvider.get());
        assertEquals("http://127.0.0.1:8099/", singleton.retrofitProvider.get().baseUrl().toString());
        // One entry for each of the six view models fetched below.
        assertEquals(6, new ViewModelComponent(singleton, null).getHiltViewModelMap().size());

        // Through Hilt's factory: a class missing from the key set or the map would fall back to
        // the default factory, which cannot build these two-argument view models.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        HostActivity activity = controller.get();
        // Hilt's factory wraps the activity's default factory and builds the classes it holds a
        // key and map entry for.
        ViewModelProvider provider = new ViewModelProvider(activity, DefaultViewModelFactories
                .getActivityFactory(activity, activity.getDefaultViewModelProviderFactory()));
        HomeViewModel home = provider.get(HomeViewModel.class);
        assertSame(service, home.repository.apiService);
        assertSame(service, provider.get(EventViewModel.class).repository.apiService);
        assertSame(service, provider.get(SettingViewModel.class).repository.apiService);
        assertSame(service, provider.get(ThreeDViewModel.class).repository.apiService);
        assertSame(service, provider.get(TwoDViewModel.class).repository.apiService);
        assertSame(service, provider.get(WelcomeViewModel.class).repository.apiService);
        // A second get with the same class returns the stored instance.
        assertSame(home, provider.get(HomeViewModel.class));

        // Leaving the activity clears its view models (onCleared) and the retained lifecycle.
        controller.destroy();
        // onCleared has disposed of the view model's subscriptions.
        assertTrue(home.disposables.isDisposed());

        // Without the setting the fixed address stays the default (nothing is called here).
        System.clearProperty("api.base.url");
        // A new component built after the property is cleared reads the built-in base URL.
        SingletonComponent plain = new SingletonComponent(new ContextHolder(app));
        assertEquals("http://203.0.113.10/", plain.retrofitProvider.get().baseUrl().toString());
    }
}
