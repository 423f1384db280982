package app.data;

/**
 * Wraps the singleton component so module-level code can reach it.
 */
public final class ModuleBinding {

    public final SingletonComponent singletonComponent;

    public ModuleBinding(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
