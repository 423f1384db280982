package app.data;

/**
 * Keeps only the activity component; the other two arguments are accepted but not stored.
 */
public final class FragmentComponent {
    public final ActivityComponent activityComponent;

    public FragmentComponent(SingletonComponent singletonComponent,
                             ActivityRetainedComponent activityRetainedComponent,
                             ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
