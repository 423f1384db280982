package app.data;

import builders.ViewModelComponentBuilder;

/**
 * Carries the two parent components into view model component creation.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilderImpl(SingletonComponent singletonComponent,
                                         ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
