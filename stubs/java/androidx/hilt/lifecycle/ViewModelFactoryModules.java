package androidx.hilt.lifecycle;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the two modules that
 * App_HiltComponents installs. Hilt's own HiltViewModelFactory does the work, so both are empty.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
    }

    @dagger.Module
    public abstract static class FragmentModule {
    }
}
