/*
 * Creates the app's six view models. Each has a ViewModelSwitchingProvider whose id picks the
 * class. getHiltViewModelMap pairs every provider with the view model's class name, so the view
 * model factory can look one up by name. Every view model gets a new DataRepository over the
 * singleton component's ApiService, plus its own CompositeDisposable.
 */
package app.data;

import androidx.lifecycle.ViewModel;

import com.renrolix.marketdatalive2d3d.data.DataRepository;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel;

import dagger.internal.MapBuilder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponent extends ViewModelComponentBase {
    /**
     * Kept so that createRepository can reach apiServiceProvider.
     */
    public final SingletonComponent singletonComponent;

    public ViewModelSwitchingProvider eventViewModelProvider;

    public ViewModelSwitchingProvider settingViewModelProvider;

    public ViewModelSwitchingProvider twoDViewModelProvider;

    public ViewModelSwitchingProvider threeDViewModelProvider;

    public ViewModelSwitchingProvider homeViewModelProvider;
    public ViewModelSwitchingProvider welcomeViewModelProvider;

    public ViewModelComponent(SingletonComponent singletonComponent,
                              ActivityRetainedComponent activityRetainedComponent
    ) {
        this.singletonComponent = singletonComponent;

        // Ids follow the switch in get(), not the order of assignment: 0 Event, 1 Home, 2 Setting,
        // 3 ThreeD, 4 TwoD, 5 Welcome.
        eventViewModelProvider = new ViewModelSwitchingProvider<>(this, 0);

        settingViewModelProvider = new ViewModelSwitchingProvider<>(this, 2);
        twoDViewModelProvider = new ViewModelSwitchingProvider<>(this, 4);
        threeDViewModelProvider = new ViewModelSwitchingProvider<>(this, 3);

        homeViewModelProvider = new ViewModelSwitchingProvider<>(this, 1);

        welcomeViewModelProvider = new ViewModelSwitchingProvider<>(this, 5);
    }

    /**
     * Keys must equal the class names listed in ActivityComponent.getHiltInternalFactoryFactory.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Sized for the six entries put below; the map serves as the factory's name-to-provider
        // table.
        MapBuilder builder = MapBuilder.newMapBuilder(6);

        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel", eventViewModelProvider);

        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel", homeViewModelProvider);

        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel",
                settingViewModelProvider);

        // Example: the ThreeDViewModel name maps to threeDViewModelProvider with id 3, whose get()
        // runs case 3 and builds a ThreeDViewModel.
        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel",
                threeDViewModelProvider);

        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel", twoDViewModelProvider);

        builder.put("com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel",
                welcomeViewModelProvider);

        return builder.build();
    }

    /**
     * Each call makes a new repository, so view models never share one, though all of them use the
     * ApiService that apiServiceProvider returns.
     */
    public static DataRepository createRepository(ViewModelComponent viewModelComponent) {
        return new DataRepository(viewModelComponent.singletonComponent.apiServiceProvider.get());
    }

    /**
     * Unlike the providers in SingletonComponent, these are not passed through
     * Providers.ensureScoped. Every get() therefore builds a new view model, repository and
     * CompositeDisposable.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T>
    {

        public final app.data.ViewModelComponent viewModelComponent;

        public final int switchId;


        @Override
        public T get() {
            switch (switchId)
            {
                case 0:
                    // The repository comes first, then a fresh CompositeDisposable; each view
                    // model class receives the same two arguments.
                    return (T)(new EventViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                case 1:
                    return (T)(new HomeViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                case 2:
                    return (T)(new SettingViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                case 3:
                    return (T)(new ThreeDViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                case 4:
                    return (T)(new TwoDViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                case 5:
                    return (T)(new WelcomeViewModel(ViewModelComponent.createRepository(viewModelComponent),new CompositeDisposable()));
                // The constructor assigns only ids 0 to 5; any other id throws an AssertionError
                // carrying the id.
                default:
                    throw new AssertionError(this.switchId);
            }
        }

        public ViewModelSwitchingProvider(app.data.ViewModelComponent viewModelComponent,
                                          int switchId) {
            this.viewModelComponent = viewModelComponent;
            this.switchId = switchId;
        }
    }
}
