package app.data;

import adapter.CallAdapterFactory;

import api.MainService;

import app.ui.context.ContextHolder;

import chucker.ChuckerCollector;

import converter.JsonConverterFactory;

import http.HttpClient;
import http.Url;

import httputil.Durations;

import inject.Provider2;

import json.JsonMapper;

import network.AppInterceptor;

import rest.BuiltInConverters;
import rest.CallAdapter;
import rest.DefaultCallAdapterFactory;
import rest.FutureCallAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.RestClient;
import rest.ServiceHandler;

import scope.Providers;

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

/**
 * Application-wide component; every provider is cached, so each object is built at most once.
 */
public final class SingletonComponent extends SingletonComponentBase {
    public Provider2<RestClient> retrofitProvider;

    public Provider2<HttpClient> okHttpClientProvider;

    public Provider2<MainService> apiServiceProvider;

    public Provider2<ChuckerCollector> chuckerCollectorProvider;

    public final ContextHolder applicationModule;
    public final app.data.SingletonComponent self = this;


    public SingletonComponent(ContextHolder applicationModule) {
        this.applicationModule = applicationModule;
        // Ids 0 to 3 must match the cases in SwitchingProvider.get.
        this.chuckerCollectorProvider = Providers.cached((Provider2) new SwitchingProvider(this, 3));
        this.okHttpClientProvider = Providers.cached((Provider2) new SwitchingProvider(this, 2));
        this.retrofitProvider = Providers.cached((Provider2) new SwitchingProvider(this, 1));
        this.apiServiceProvider = Providers.cached((Provider2) new SwitchingProvider(this, 0));
    }

    @Override
    public void initialize() {

    }

    @Override
    public ModuleBinding c() {
        return new  app.data.ModuleBinding(self);
    }

    @Override
    public Set<Boolean> getEmptyBooleanSet() {
        return Collections.emptySet();
    }

    /**
     * Maps a numeric id to one factory method so a single class can serve all four providers.
     */
    public static final class SwitchingProvider<T> implements Provider2<T>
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
                default:
                    // Only reachable if an id outside 0 to 3 is passed to the constructor.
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
    public static MainService provideMainService(app.data.SingletonComponent singletonComponent) {
        // Asking for the service first builds the REST client, which in turn builds the HTTP
        // client.
        RestClient restClient = singletonComponent.retrofitProvider.get();
        if (!MainService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and all of its super-interfaces breadth-first, rejecting any that
        // declare type parameters.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(MainService.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != MainService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(MainService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // When eager validation is on, each abstract method is parsed now, so a malformed
        // declaration fails at startup and not on its first call.
        if (restClient.validateEagerly) {
            Platform platform = Platform.current;
            for (Method method : MainService.class.getDeclaredMethods()) {
                // Default methods (when Java 8 is supported) and static methods are skipped
                // because the proxy never routes them.
                if (!(platform.supportsJava8 && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    restClient.loadMethod(method);
                }
            }
        }
        Object service = Proxy.newProxyInstance(MainService.class.getClassLoader(),
                new Class[]{MainService.class}, new ServiceHandler(restClient));
        return (MainService) service;
    }

    public static RestClient provideRetrofit(app.data.SingletonComponent singletonComponent) {
        HttpClient client = singletonComponent.okHttpClientProvider.get();
        Platform platform = Platform.current;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList adapterFactories = new ArrayList<>();
        Url.Builder urlBuilder = new Url.Builder();
        // A trailing slash is required, or the check below throws.
        urlBuilder.parse(null, "http://203.0.113.10/");
        Url baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // The last path segment is empty only when the URL ends in "/", so relative endpoint paths
        // resolve beneath it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        JsonMapper mapper = new JsonMapper();
        converterFactories.add(new JsonConverterFactory(mapper));
        adapterFactories.add(new CallAdapterFactory());
        Executor executor = platform.callbackExecutor();
        // Custom adapter factories come before the platform defaults, so they are tried first.
        ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
        DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(executor);
        allAdapterFactories.addAll(platform.supportsJava8
                ? Arrays.asList(new CallAdapter.Factory[]{FutureCallAdapterFactory.INSTANCE, defaultFactory})
                : Collections.singletonList(defaultFactory));
        // The capacity counts the built-in converter, the custom ones, and the optional-value
        // converter on Java 8.
        ArrayList allConverterFactories =
                new ArrayList<>(converterFactories.size() + 1 + (platform.supportsJava8 ? 1 : 0));
        // Built-in converters go first so that they take precedence over the JSON converter.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.supportsJava8
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        return new RestClient(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allAdapterFactories), executor);
    }


    public static HttpClient provideHttpClient(app.data.SingletonComponent singletonComponent) {
        HttpClient httpClient;
        // Fails fast here when no application context is set.
        if (singletonComponent.applicationModule.context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // the collector is resolved here but not used by the client
        singletonComponent.chuckerCollectorProvider.get();
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // All three timeouts use the same value, obtained from seconds.
        builder.connectTimeout = Durations.timeoutMillis(timeUnit);
        builder.readTimeout = Durations.timeoutMillis(timeUnit);
        builder.writeTimeout = Durations.timeoutMillis(timeUnit);
        final AppInterceptor interceptor = new AppInterceptor();
        builder.interceptors.add(interceptor);
        httpClient = new HttpClient(builder);

        return httpClient;
    }


    public static ChuckerCollector provideChuckerCollector(SingletonComponent singletonComponent)
    {
        ChuckerCollector chuckerCollector;
        if(singletonComponent.applicationModule.context==null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        chuckerCollector = new ChuckerCollector(singletonComponent.applicationModule.context);

        return chuckerCollector;
    }

}
