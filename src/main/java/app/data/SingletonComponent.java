/*
 * App-wide component that supplies the network stack: an ApiService proxy made by Retrofit over an
 * OkHttp client. That client carries a Chucker interceptor and needs the application context from
 * ContextHolder. Each binding is a SwitchingProvider wrapped by Providers.ensureScoped, whose
 * numeric id selects one static factory method. Each factory method gets its own inputs through
 * the component's other providers.
 */
package app.data;

import api.ApiService;

import app.di.Providers;
import app.ui.context.ContextHolder;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SingletonComponent extends SingletonComponentBase {
    public Provider<Retrofit> retrofitProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<ApiService> apiServiceProvider;

    public Provider<ChuckerCollector> chuckerCollectorProvider;

    public final ContextHolder applicationModule;
    public final app.data.SingletonComponent self = this;


    public SingletonComponent(ContextHolder applicationModule) {
        this.applicationModule = applicationModule;
        this.chuckerCollectorProvider = Providers.ensureScoped((Provider) new SwitchingProvider(this, 3));
        this.okHttpClientProvider = Providers.ensureScoped((Provider) new SwitchingProvider(this, 2));
        this.retrofitProvider = Providers.ensureScoped((Provider) new SwitchingProvider(this, 1));
        // These ids match the cases in SwitchingProvider.get(): 3 is the collector, 2 the client,
        // 1 Retrofit and 0 the service.
        this.apiServiceProvider = Providers.ensureScoped((Provider) new SwitchingProvider(this, 0));
    }

    /**
     * Nothing is injected into the application object.
     */
    @Override
    public void injectMyApp() {

    }

    /**
     * Every retained component built from here gets this same singleton component as its parent.
     */
    @Override
    public ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
        return new  app.data.ActivityRetainedComponentBuilderImpl(self);
    }

    /**
     * An empty set means no value is contributed for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * One provider class serves all four bindings. switchId picks the factory method, and the
     * component reference gives that method access to the other providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T>
    {

        public final int switchId;
        public final app.data.SingletonComponent singletonComponent;


        @Override
        public T get() {
            switch (switchId)
            {
                case 0:
                    return (T) SingletonComponent.provideMainService(singletonComponent);
                case 1:
                    return (T) SingletonComponent.provideRetrofit(singletonComponent);
                case 2:
                    return (T) SingletonComponent.provideHttpClient(singletonComponent);
                case 3:
                    return (T) SingletonComponent.provideChuckerCollector(singletonComponent);
                // The constructor creates only ids 0 to 3; any other id fails here with an
                // AssertionError carrying the id.
                default:
                    throw new AssertionError(switchId);
            }
        }

        public SwitchingProvider(SingletonComponent singletonComponent, int switchId)
        {
            this.singletonComponent = singletonComponent;
            this.switchId=switchId;
        }

    }

    // creates the service proxy after validating the interface
    public static ApiService provideMainService(app.data.SingletonComponent singletonComponent) {
        // Example: the first apiServiceProvider.get() reaches case 0 here. That asks
        // retrofitProvider (case 1), which asks okHttpClientProvider (case 2), which in turn asks
        // chuckerCollectorProvider (case 3).
        Retrofit restClient = singletonComponent.retrofitProvider.get();
        // Retrofit builds a dynamic proxy that turns ApiService method calls into HTTP requests.
        return restClient.create(ApiService.class);
    }

    /**
     * Gson turns JSON bodies into objects, and the RxJava3 adapter lets ApiService methods return
     * RxJava types. The client comes from its provider, with the timeouts and interceptor set in
     * provideHttpClient.
     */
    public static Retrofit provideRetrofit(app.data.SingletonComponent singletonComponent) {
        OkHttpClient client = singletonComponent.okHttpClientProvider.get();
        // The system property api.base.url (e.g. -Dapi.base.url=http://127.0.0.1:8080/) points the
        // app at another server than the fixed one.
        // A trailing slash is required, or the check below throws.
        // The last path segment is empty only when the URL ends in "/", so relative endpoint paths
        // resolve beneath it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://203.0.113.10/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }


    public static OkHttpClient provideHttpClient(app.data.SingletonComponent singletonComponent) {
        OkHttpClient httpClient;
        // The check runs before any builder is made, so a missing context fails at once with a
        // NullPointerException.
        if (singletonComponent.applicationModule.context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // the collector is resolved here but not used by the client
        singletonComponent.chuckerCollectorProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // All three timeouts use the same value, obtained from seconds.
        // 30 seconds is a chosen value.
        builder.connectTimeout(30, timeUnit);
        builder.readTimeout(30, timeUnit);
        builder.writeTimeout(30, timeUnit);
        // Every request and response passes through this interceptor, which records it using the
        // application context.
        final ChuckerInterceptor interceptor = new ChuckerInterceptor(singletonComponent.applicationModule.context);
        builder.addInterceptor(interceptor);
        httpClient = builder.build();

        return httpClient;
    }


    public static ChuckerCollector provideChuckerCollector(SingletonComponent singletonComponent)
    {
        ChuckerCollector chuckerCollector;
        // Same null guard as provideHttpClient, so both users of the context fail in the same way.
        if(singletonComponent.applicationModule.context==null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        chuckerCollector = new ChuckerCollector(singletonComponent.applicationModule.context);

        return chuckerCollector;
    }

}
