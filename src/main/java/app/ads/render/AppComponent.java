/*
 * Builds and holds one object graph for ad loading and rendering. The constructor creates every
 * collaborator in a fixed order from the config, the module arguments, the host activity and the
 * request extras, and stores most of them in public fields. Many are wrapped with
 * CachedProvider.of or LazyProvider.of and handed to later constructors, so each step reads fields
 * set before it. ProviderSet builders group providers into sets, and MethodMap builders register
 * handlers under names. Four overridden methods read the graph: two return values from
 * tokenCacheProvider and renderState, and two construct a new session from config and this
 * component.
 */
package app.ads.render;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.activity.ViewModule;

import app.ads.base.Constants;
import app.ads.common.RequestState;
import app.ads.common.SetBuilder;
import app.ads.core.AdModule;
import app.ads.data.DataFactories;
import app.ads.data.DataLoader;
import app.ads.engine.SignalModule;
import app.ads.event.EventFactories;
import app.ads.wrapper.Listener;

import java.util.Set;

/**
 * Every method here overrides ComponentBase. The non-final fields are assigned early in the
 * constructor and the final ones later. This class never reassigns either kind after the
 * constructor returns, though the public non-final fields stay writable from outside.
 */
public final class AppComponent extends ComponentBase {
    /**
     * The constructor dereferences config from its first steps (config.contextFactory, clock,
     * environment, timers, cacheSettings and more), so a null config fails at once with a
     * NullPointerException.
     */
    public final AppConfig config;
    /**
     * Used by PrefsHolder and HostOptions when the graph is built, and kept here with the
     * component.
     */
    public final HostScope hostState;

    /**
     * Built from config.contextFactory and assigned first, because the dispatcher, adLoader, the
     * ad info reader, many signals and the timer task all take it.
     */
    public Clock timeSource;
    /**
     * Built from adUnitModule and passed to featureGate, adLoader, rendererConfig,
     * signalCollector, the request signals, mediaStore's siblings and AdLoadCoordinator, so it
     * must precede all of them.
     */
    public SettingsFactory settings;
    /**
     * Built from config.cacheSettings and shared by featureGate, bannerBuilder, userStore,
     * tokenStore and scriptRunner.
     */
    public FlagStore flagStore;
    public Provider<Feature> featureGate;
    public Provider<TokenSource> tokenProvider;
    public GateRunner gateRunner;
    public Dispatcher dispatcher;
    public Provider<String> versionName;
    public Provider<RequestFactory> requestFactory;
    public ActivityHolder activityHolder;
    /**
     * Read by loaderA, adapterProviderA, networkProvider, dialogFactory, signalsMapper and
     * cookieManager, each paired with executors except cookieManager.
     */
    public Provider<SessionStore> sessionStore;
    public Provider<Loader<Ad>> loaderA;
    /**
     * Built from config.cacheSettings before adLoader, because adLoader, optOutSetting,
     * verticalOptOut, packageSignalSource, adRequestBuilder, adInfoCollector and emptyCache all
     * take it.
     */
    public Logger logger;
    public Provider<AdLoader> adLoader;
    public Provider<Loader<Ad>> loaderB;

    public Provider<BannerBuilder> bannerBuilder;
    public Provider<NetworkStore> networkStore;
    public Provider<StringSource> stringSource;
    public Provider<UserStore> userStore;
    public Provider<Loader<Ad>> loaderC;
    public Provider<SdkSettings> sdkSettings;

    public UrlBuilder urlBuilder;
    public Bridge bridge;
    public Provider<RendererConfig> rendererConfig;
    public ViewBinder viewBinder;
    public Provider<Loader<Ad>> mediaLoader;
    public Pipeline pipeline;
    public Provider<Loader<AdEvent>> eventLoader;
    public SignalCollector signalCollector;
    public Provider<SignalsProvider> signalsProvider;
    public Provider<SignalsProvider> rendererProvider;
    public Provider<Set<Loader<ListenerRegistry>>> eventListeners;
    public Provider<EventProcessor> eventProcessor;

    public Provider<AdRequestProvider> adRequestProvider;
    public Provider<Loader<ListenerRegistry>> eventDispatcher;
    public ViewAccessor viewAccessor;
    public Provider<AdInfoProvider> adInfoProvider;

    public Provider<Loader<ListenerRegistry>> secondaryListener;
    public Provider<EventHub> eventHub;
    public MeasurementFlags measurementFlags;
    public MethodMap methodMap;
    public Provider<Context> appContext;
    public CookieSetter cookieSetter;
    public RenderBrowserSetter renderBrowserSetter;
    public Provider<OptOutSetting> optOutSetting;

    public VerticalOptOut verticalOptOut;
    public ConsentSetter consentSetter;
    public InspectorSetter inspectorSetter;
    public TestModeSetter testModeSetter;
    public PolicySetter policySetter;
    public NativeBridge nativeBridge;
    public ConsentConfig consentConfig;
    public Provider<ClockProvider> clockProvider;

    public Provider<AdConfigProvider> adConfigProvider;
    public Provider<TokenStore> tokenStore;
    public ListenerFactory listenerFactory;
    public Provider<Loader<Adapter>> adapterProviderA;
    public Provider<Loader<Adapter>> adapterProviderB;
    public ViewAccessorB viewAccessorB;
    public CloseHandler closeHandler;
    public Tracker trackerA;
    public PackageHelper packageHelper;
    public Provider<PackageInfo> packageInfoProvider;
    public Provider<PendingResult<String>> stringListProvider;
    public PackageSignalSource packageSignalSource;
    public RequestSettings requestSettings;
    public PrefsHolder prefsHolder;
    public ContextWrapper2 contextWrapper;
    public TextFormatter textFormatter;
    public DataMapper dataMapper;

    public MapAdapter mapAdapter;

    public DataSourceHolder dataSourceHolder;
    public DataSourceFactory dataSource;
    public NetworkCallback networkCallback;
    public Scheduler scheduler;
    public PingSender pingSender;
    public ResourceLoader resourceLoader;
    public HeaderBuilder headerBuilder;
    public LogSender logSender;
    public Tracker trackerB;
    public ScriptLoader scriptLoader;
    public ScriptRunner scriptRunner;
    public TimerTask timerTask;
    public Provider<PendingResult<String>> sizeProvider;
    public PrefetchProvider prefetchProvider;
    public ViewAccessor prefetcher;

    /**
     * Refers to this same instance. createSession and createSessionWithTimeout pass it to each new
     * session.
     */
    public final AppComponent self = this;

    /**
     * The final fields from here on are assigned once, later in the constructor. Several of them
     * come after componentHolder wraps this object.
     */
    public final Provider<ViewAccessorC> viewAccessorC;
    public final Provider<String> viewFactory;
    public final Provider<EmptyCache> emptyCache;
    public final Provider<Loader<Adapter>> stateHolder;

    public final Provider<RenderState> renderState;
    public final Provider<MediaStore> mediaStore;
    public final Provider<RequestState> requestState;
    public final Provider<Fetcher> fetcherProvider;
    public final Provider<RenderTarget> renderProvider;
    public final Provider<ViewabilityTracker> viewabilityProvider;
    public final Provider<RendererState> renderStateProvider;
    public final Provider<NativeAdState> nativeStateProvider;
    public final Provider<ClientPool<HttpConnection>> httpClientProvider;
    /**
     * A raw Provider with no type argument. It wraps the RendererSelector built from the three
     * renderer maps, httpClientProvider and prefsHolder.
     */
    public final Provider rendererSelector;
    public final Provider<Loader<NetworkEvent>> networkProvider;
    public final Provider<SessionListener> sessionProvider;
    public final Provider<TokenCache<LoadedAd>> tokenCacheProvider;
    public final InterstitialProvider interstitialProvider;
    public final BidProvider bidProvider;
    public final LoaderFactory loaderFactory;
    public final JsonProvider jsonProvider;
    public final TokenCacheFactory tokenCacheFactory;
    public final PathBuilder pathBuilder;
    public final Provider<Loader<DialogEvent>> dialogFactory;
    public final NetworkInfoFactory networkInfo;
    public final AdReporter adReporter;
    public final GestureHandler gestureHandler;
    public final Provider<Loader<SignalEvent>> signalsMapper;
    public final ConsentProvider consentProvider;
    public final VerticalOptOut viewabilityChecker;
    public final FlagsHolder flagsHolder;
    public final DataCollector dataCollector;
    public final ManifestProvider manifestProvider;
    public final Provider<Loader<CreativeEvent>> urlRewriter;
    public final Provider<Loader<CreativeEvent>> cookieManager;
    public final Provider<Loader<CreativeEvent>> cacheManager;
    public final SessionManager sessionManager;
    public final ContextWrapper2 eventBus;

    public final CreativeProvider creativeProvider;
    public final Provider<Loader<CreativeEvent>> creativeEventLoader;
    public final Provider<CreativeHolder> creativeHolder;
    public final LoopController loopController;
    public final DefaultFormatter defaultFormatter;
    public final ResourceResolver resourceResolver;
    public final CreativeSource creativeSource;
    public final ModelProvider modelProvider;
    public final LayoutHelper layoutHelper;
    public final CookieSetter adIdProvider;
    public final Provider<UserAgentInfo> userAgent;

    /**
     * Statement order is dependency order. Each field is handed to later constructors only after
     * it is set, so moving a line above the line that assigns its input gives that constructor a
     * null. hostActivity and requestExtras are the two arguments passed through
     * ActivityHolder.ofNullable; the others are used directly.
     */
    public AppComponent(AppConfig config, RequestModule requestModule, HostScope hostState, EventModule eventModule,
            RendererModule rendererModule, AdModule adModule, ViewModule viewModule, ListenerModule listenerModule,
            AdUnitModule adUnitModule, HostActivity hostActivity, RequestExtras requestExtras) {
        this.config = config;
        this.hostState = hostState;
        this.timeSource = new Clock(config.contextFactory);
        this.settings = new SettingsFactory(adUnitModule);
        this.flagStore = new FlagStore(config.cacheSettings);
        // featureGate needs flagStore and settings, and tokenProvider on the next line needs
        // featureGate, so these three steps keep this order. tokenProvider is then reused by
        // gateRunner, dataMapper, mapAdapter, tokenSignal, loaderFactory, pathBuilder,
        // gestureHandler and urlRewriter.
        this.featureGate = CachedProvider.of(new FeatureFactory(config.clock, flagStore, settings, 0));
        this.tokenProvider = CachedProvider.of(new TokenFactory(config.clock, featureGate, 0));
        this.gateRunner = new GateRunner(eventModule, tokenProvider);
        this.dispatcher = new Dispatcher(timeSource);
        this.versionName = CachedProvider.of(Constants.versionFactory);
        // Takes dispatcher and versionName, both assigned just above, and the static
        // EventModule.threadConfig. It later feeds sessionStore, the signal map factory,
        // viewabilityProvider and firstPartyConfig.
        this.requestFactory = CachedProvider.of(new RequestFactoryBuilder(config.contextFactory, dispatcher,
                config.environment, EventModule.threadConfig, versionName));
        // hostActivity is wrapped with ofNullable, unlike the component itself, which is wrapped
        // with ActivityHolder.of further down. The holder goes to sessionStore and scriptLoader.
        this.activityHolder = ActivityHolder.ofNullable(hostActivity);
        this.sessionStore = CachedProvider.of(new SessionFactory(requestFactory, activityHolder, 1));
        // One executor factory, read from a static field and passed to every construction below
        // that takes the executors variable. It is separate from config.executor and
        // config.scheduledExecutor.
        ExecutorFactory executors = ExecutorModule.executorFactory;
        this.loaderA = CachedProvider.of(new LoaderFactory(sessionStore, executors, 2));
        this.logger = new Logger(config.cacheSettings);
        // Combines timeSource, settings, environment, logger and config.eventLogger. loaderB then
        // wraps adLoader with adModule.
        this.adLoader = CachedProvider.of(
                new AdLoaderFactory(timeSource, settings, config.environment, logger, config.eventLogger));
        this.loaderB = CachedProvider.of(new BannerLoaderFactory(adModule, adLoader));
        this.bannerBuilder = CachedProvider.of(new BannerFactory(config.formats, flagStore, 1));
        // Depends on bannerBuilder. loaderC, eventLoader, adapterProviderB and cacheManager read
        // networkStore, most of them together with userStore.
        this.networkStore = CachedProvider.of(new TimerTask(bannerBuilder, config.formats, 2));
        this.stringSource = CachedProvider.of(new Bridge(1, versionName));
        // Needs stringSource, config.requestInfo and flagStore. It is paired with networkStore in
        // loaderC, eventLoader, adapterProviderB and cacheManager.
        this.userStore = CachedProvider.of(new UserStoreFactory(stringSource, config.requestInfo, flagStore, 2));
        this.loaderC = CachedProvider.of(new LoaderBinding(networkStore, executors, userStore, 2));
        // sdkSettings goes to urlBuilder, viewAccessor, viewAccessorB, jsonProvider, networkInfo,
        // sessionManager and viewCallback together with viewModule, and on its own to
        // interstitialProvider and consentProvider.
        this.sdkSettings = CachedProvider.of(new SettingsBinding(config.slots, config.appInstance, 4));
        this.urlBuilder = new UrlBuilder(viewModule, sdkSettings);
        this.bridge = new Bridge(3, listenerModule);
        // Feeds viewBinder, trackerA and layoutHelper, so it is assigned before all three.
        this.rendererConfig = CachedProvider.of(new SettingsBinding(config.timers, settings, 5));
        this.viewBinder = new ViewBinder(rendererConfig);
        WorkerBinding workerBinding = new WorkerBinding(timeSource, config.worker);
        this.mediaLoader = CachedProvider.of(new MediaLoaderFactory(workerBinding, executors, 3));

        // The two counts given to ProviderSet.builder match the calls that follow: six addProvider
        // and two addCollectionProvider. Each ProviderSet and MethodMap builder in this
        // constructor keeps the same match between its sizes and its add or put calls, so keep the
        // numbers in step when a member is added or removed.
        SetBuilder adLoaders = ProviderSet.builder(6, 2);
        adLoaders.addProvider(gateRunner);
        adLoaders.addProvider(loaderA);
        adLoaders.addProvider(loaderB);
        adLoaders.addProvider(loaderC);
        adLoaders.addCollectionProvider(urlBuilder);
        adLoaders.addCollectionProvider(bridge);
        adLoaders.addProvider(viewBinder);
        adLoaders.addProvider(mediaLoader);
        // The ad loader set. It feeds signalCollector and, near the end, preloadPipeline.
        this.pipeline = new Pipeline(adLoaders.build());

        this.eventLoader = CachedProvider.of(new EventLoaderFactory(networkStore, executors, userStore, 1));
        // This set holds only eventLoader, which matches the counts (1, 0).
        SetBuilder eventLoaders = ProviderSet.builder(1, 0);
        eventLoaders.addProvider(eventLoader);
        // A local that is only handed to signalCollector.
        EventPipeline eventPipeline = new EventPipeline(eventLoaders.build());
        // One static factory reused by signalCollector, the formats set, deviceSignal, httpSignal
        // and contextSignal.
        SignalFactory signals = SignalModule.signalFactory;
        // Needs both pipeline and eventPipeline, so both sets are built first. It is later passed
        // to AdLoadCoordinator.
        this.signalCollector = new SignalCollector(config.appInstance, timeSource, config.environment, settings,
                signals, pipeline, eventPipeline);
        this.signalsProvider = CachedProvider.of(EventFactories.signals);
        this.rendererProvider = CachedProvider.of(DataFactories.rendererSignals);
        // Keyed by SignalType constants, unlike the string-keyed MethodMaps further down.
        MethodMapBuilder signalMap = MethodMap.builder(2);
        signalMap.put(SignalType.SIGNALS, signalsProvider);
        signalMap.put(SignalType.RENDERER, rendererProvider);
        SignalMapFactory signalMapFactory = new SignalMapFactory(requestFactory, signalMap.build());
        // A GateRunner built from executors and the signal map. It enters the listener set as a
        // collection provider, not as a single provider.
        this.eventListeners = CachedProvider.of(new GateRunner(executors, signalMapFactory, 0));
        SetBuilder processorListeners = ProviderSet.builder(1, 0);
        processorListeners.addProvider(ListenerDefaults.processorListener);
        this.eventProcessor = CachedProvider.of(
                new EventProcessorFactory(bannerBuilder, processorListeners.build(), config.clock, 1));
        SetBuilder requestListeners = ProviderSet.builder(1, 0);
        requestListeners.addProvider(EventFactories.requestListener);
        this.adRequestProvider = CachedProvider.of(
                new RequestProviderFactory(requestListeners.build(), stringSource, 1));
        // Needs eventProcessor and adRequestProvider, which is why those two are built just above.
        this.eventDispatcher = CachedProvider.of(new DispatcherFactory(eventProcessor, adRequestProvider));
        this.viewAccessor = new ViewAccessor(viewModule, sdkSettings);
        this.adInfoProvider = CachedProvider.of(DataFactories.adInfo);
        AdInfoBinding adInfoBinding = new AdInfoBinding(adInfoProvider);
        this.secondaryListener = CachedProvider.of(new BannerLoaderFactory(adInfoBinding, executors, 1));

        // Two collection providers (eventListeners and viewAccessor) and two single providers make
        // up listenerSet, the only set that eventHub receives.
        SetBuilder listeners = ProviderSet.builder(2, 2);
        listeners.addCollectionProvider(eventListeners);
        listeners.addProvider(eventDispatcher);
        listeners.addCollectionProvider(viewAccessor);
        listeners.addProvider(secondaryListener);
        ListenerSet listenerSet = new ListenerSet(listeners.build());
        // eventHub is passed to stringListProvider, adRequestBuilder, both remote renderer
        // factories, adLoadTask and AdLoadCoordinator, so it must exist before any of them.
        this.eventHub = CachedProvider.of(new EventHubFactory(config.scheduledExecutor, listenerSet));

        this.measurementFlags = new MeasurementFlags(0, config.npaSettings);
        MethodMapBuilder measurementMethods = MethodMap.builder(1);
        measurementMethods.put("setAppMeasurementNPA", measurementFlags);
        // A one-entry, string-keyed map. It is later paired with the eight setting handlers in
        // nativeBridge.
        this.methodMap = measurementMethods.build();
        // Read by cookieSetter, packageHelper, packageInfoProvider, stringListProvider,
        // textFormatter, mediaStore, viewabilityProvider and the renderer accessors, so it must be
        // assigned before every one of them.
        this.appContext = CachedProvider.of(new TimerTask(adUnitModule, timeSource));
        this.cookieSetter = new CookieSetter(0, appContext);
        this.renderBrowserSetter = new RenderBrowserSetter(config.browserSettings, 0);
        // optOutSetting is stored as a provider, while the other setting handlers are plain
        // objects. MethodMapBuilder.put is called below with both kinds.
        this.optOutSetting = CachedProvider.of(new CloseHandler(0, logger));
        this.verticalOptOut = new VerticalOptOut(0, logger);
        this.consentSetter = new ConsentSetter(0, timeSource);
        this.inspectorSetter = new InspectorSetter(0, config.timers);
        this.testModeSetter = new TestModeSetter(config.timers, 1);
        this.policySetter = new PolicySetter(config.timers, 0);
        MethodMapBuilder settingMethods = MethodMap.builder(8);
        settingMethods.put("setCookie", cookieSetter);
        settingMethods.put("setRenderInBrowser", renderBrowserSetter);
        settingMethods.put("contentUrlOptedOutSetting", optOutSetting);
        settingMethods.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingMethods.put("setAppMeasurementConsentConfig", consentSetter);
        settingMethods.put("setInspectorGesture", inspectorSetter);
        settingMethods.put("setTestMode", testModeSetter);
        settingMethods.put("setPolicyViolations", policySetter);
        // Holds the measurement map and the eight named setting handlers. It is one of the inputs
        // to AdLoadCoordinator.
        this.nativeBridge = new NativeBridge(methodMap, settingMethods.build());

        this.consentConfig = new ConsentConfig(config.qualityMonitor, config.errorReporter, config.crashCollector,
                config.requestInfo);
        // Shared by adConfigProvider, adLoadTask and AdLoadCoordinator.
        this.clockProvider = CachedProvider.of(ViewModule.clockFactory);
        // Reads consentConfig, built on the line above from config.qualityMonitor, errorReporter,
        // crashCollector and requestInfo.
        this.adConfigProvider = CachedProvider.of(
                new DataSourceHolder(listenerModule, config.clock, consentConfig, clockProvider));
        this.tokenStore = CachedProvider.of(new TokenStoreFactory(timeSource, flagStore, 1));
        this.listenerFactory = new ListenerFactory(rendererModule, tokenStore, 1);
        this.adapterProviderA = CachedProvider.of(new AdapterLoaderFactory(sessionStore, executors, 1));
        this.adapterProviderB = CachedProvider.of(new DataLoader(networkStore, executors, userStore, 4));
        this.viewAccessorB = new ViewAccessorB(viewModule, sdkSettings);
        this.closeHandler = new CloseHandler(2, listenerModule);
        this.trackerA = new Tracker(rendererConfig, executors, 1);
        // packageHelper and packageInfoProvider are both passed on to trackerB and
        // adRequestBuilder, and packageInfoProvider also feeds packageSignalSource.
        this.packageHelper = new PackageHelper(appContext);
        this.packageInfoProvider = CachedProvider.of(new DataSourceFactory(appContext, packageHelper, 1));
        this.stringListProvider = CachedProvider.of(new TokenFactory(eventHub, appContext, 2));
        this.packageSignalSource = new PackageSignalSource(executors, settings, packageInfoProvider, logger, 1);
        this.requestSettings = new RequestSettings(requestModule);
        // Built from hostState. It is used by contextWrapper and later by rendererSelector.
        this.prefsHolder = new PrefsHolder(hostState);
        this.contextWrapper = new ContextWrapper2(2, prefsHolder);
        SetBuilder formats = ProviderSet.builder(1, 1);
        formats.addCollectionProvider(contextWrapper);
        formats.addProvider(signals);
        // Built once and shared by textFormatter, networkCallback and resourceLoader.
        ProviderSet formatSet = formats.build();
        this.textFormatter = new TextFormatter(requestSettings, appContext, formatSet);
        // dataMapper feeds mapAdapter here and mediaStore further down.
        this.dataMapper = new DataMapper(tokenProvider);
        this.mapAdapter = new MapAdapter(dataMapper, config.instanceId, tokenProvider, tokenStore, settings, 1);
        this.dataSourceHolder = new DataSourceHolder(config.signalSource, settings, timeSource, config.cacheSettings,
                2);
        this.dataSource = new DataSourceFactory(config.clock, settings, 2);
        this.networkCallback = new NetworkCallback(executors, timeSource, formatSet, 3);
        this.scheduler = new Scheduler(executors, config.gestures, config.eventLogger, config.mediation, 1);
        this.pingSender = new PingSender(appContext, 1);
        this.resourceLoader = new ResourceLoader(formatSet, 1);
        AdUnitSettings adUnitSettings = new AdUnitSettings(adUnitModule);
        this.headerBuilder = new HeaderBuilder(executors, adUnitSettings, 2);
        this.logSender = new LogSender(timeSource, executors, 1);
        this.trackerB = new Tracker(packageHelper, packageInfoProvider, 2);
        this.scriptLoader = new ScriptLoader(2, activityHolder);
        this.scriptRunner = new ScriptRunner(settings, config.environment, flagStore);
        this.timerTask = new TimerTask(executors, timeSource, 3);
        this.sizeProvider = CachedProvider.of(new FeatureFactory(config.connectivity, timeSource, executors, 1));
        this.prefetchProvider = new PrefetchProvider(sizeProvider, 1);
        this.prefetcher = new ViewAccessor(executors, timeSource, config.environment, 1);
        // The locals built in this run exist only to fill requestSignals; they are not stored as
        // fields. viewAccessorC and viewFactory are the two fields assigned in the middle of the
        // run.
        RequestProviderFactory requestSignal = new RequestProviderFactory(executors, timeSource, 3);
        LocaleSignal localeSignal = new LocaleSignal(2, executors);
        UrlBuilder urlSignal = new UrlBuilder(config.worker, executors, timeSource, 2);
        CookieSetter cookieSignal = new CookieSetter(3, executors);
        BrowserSignal browserSignal = new BrowserSignal(executors, config.browserSettings, 2);
        SessionFactory cacheSignal = new SessionFactory(executors, config.cacheSettings, 3);
        // Assigned before deviceSignal because deviceSignal takes it. rtbAdapter reads it later as
        // well.
        this.viewAccessorC = CachedProvider.of(new GestureSignal(config.gestures, 2));
        DeviceSignal deviceSignal = new DeviceSignal(config.scheduledExecutor, signals, config.deviceInfo, appContext,
                settings, viewAccessorC, config.gestures);
        ClockSignal clockSignal = new ClockSignal(executors, timeSource, 1);
        // requestExtras goes through ActivityHolder.ofNullable, as hostActivity does.
        GestureSignal extrasSignal = new GestureSignal(ActivityHolder.ofNullable(requestExtras), 3);
        this.viewFactory = CachedProvider.of(ViewModule.nameFactory);
        VersionSignal versionSignal = new VersionSignal(versionName, viewFactory, 4);
        HttpSignal httpSignal = new HttpSignal(executors, config.http, settings, signals, 1);
        TimerSignal timerSignal = new TimerSignal(executors, config.timers, 1);
        ContextSignal contextSignal = new ContextSignal(config.scheduledExecutor, signals, appContext, settings,
                config.appInstance);
        WorkerSignal workerSignal = new WorkerSignal(executors, settings, 4);
        Bridge bridgeSignal = new Bridge(2, timeSource);

        // Every provider below feeds the combined signal set used when building ad requests.
        SetBuilder requestSignals = ProviderSet.builder(34, 0);
        requestSignals.addProvider(packageSignalSource);
        requestSignals.addProvider(textFormatter);
        requestSignals.addProvider(mapAdapter);
        requestSignals.addProvider(dataSourceHolder);
        requestSignals.addProvider(dataSource);
        requestSignals.addProvider(networkCallback);
        requestSignals.addProvider(scheduler);
        requestSignals.addProvider(pingSender);
        requestSignals.addProvider(resourceLoader);
        requestSignals.addProvider(headerBuilder);
        requestSignals.addProvider(logSender);
        requestSignals.addProvider(trackerB);
        requestSignals.addProvider(scriptLoader);
        requestSignals.addProvider(scriptRunner);
        requestSignals.addProvider(timerTask);
        requestSignals.addProvider(prefetchProvider);
        requestSignals.addProvider(prefetcher);
        // config.signalSource and config.extraSignals are added straight from the config,
        // alongside the signals built here. config.signalSource is also an input to
        // dataSourceHolder.
        requestSignals.addProvider(config.signalSource);
        requestSignals.addProvider(requestSignal);
        requestSignals.addProvider(config.extraSignals);
        requestSignals.addProvider(localeSignal);
        requestSignals.addProvider(urlSignal);
        requestSignals.addProvider(cookieSignal);
        requestSignals.addProvider(browserSignal);
        requestSignals.addProvider(cacheSignal);
        requestSignals.addProvider(deviceSignal);
        requestSignals.addProvider(clockSignal);
        requestSignals.addProvider(extrasSignal);
        requestSignals.addProvider(versionSignal);
        requestSignals.addProvider(httpSignal);
        requestSignals.addProvider(timerSignal);
        requestSignals.addProvider(contextSignal);
        requestSignals.addProvider(workerSignal);
        requestSignals.addProvider(bridgeSignal);
        // The combined request signals go only into adRequestBuilder.
        SignalCombiner signalCombiner = new SignalCombiner<>(requestSignals.build());
        // Feeds adInfoCollector here and AdLoadCoordinator at the end of the load path.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(eventHub, config.environment, packageHelper,
                dispatcher, packageInfoProvider, stringListProvider, logger, versionName, signalCombiner);
        // adInfoReader feeds adInfoHasher with config.hashes. The hasher and adRequestBuilder then
        // feed adInfoCollector, which emptyCache wraps.
        AdInfoReader adInfoReader = new AdInfoReader(timeSource);
        AdInfoHasher adInfoHasher = new AdInfoHasher(adInfoReader, config.hashes);
        AdInfoCollector adInfoCollector = new AdInfoCollector(timeSource, adRequestBuilder, adInfoProvider,
                adInfoHasher, logger);
        // Read by stateHolder and later by creativeEventLoader.
        this.emptyCache = CachedProvider.of(new SessionFactory(adInfoCollector, logger, 2));
        this.stateHolder = CachedProvider.of(new GateRunner(emptyCache, executors, 1));

        // There are five single providers and two collection providers (viewAccessorB and
        // closeHandler). The set feeds renderState, which getRenderState returns.
        SetBuilder adapters = ProviderSet.builder(5, 2);
        adapters.addProvider(listenerFactory);
        adapters.addProvider(adapterProviderA);
        adapters.addProvider(adapterProviderB);
        adapters.addCollectionProvider(viewAccessorB);
        adapters.addCollectionProvider(closeHandler);
        adapters.addProvider(trackerA);
        adapters.addProvider(stateHolder);
        // renderState is also an input to adLoadTask.
        this.renderState = CachedProvider.of(new RenderStateFactory(listenerModule, adapters.build(), 1));

        // mediaStore takes adConfigProvider, dataMapper, appContext and this AdUnitFormat among
        // its nine arguments, and adLoadTask reads it.
        AdUnitFormat adUnitFormat = new AdUnitFormat(adUnitModule);
        this.mediaStore = CachedProvider.of(new MediaStoreFactory(adConfigProvider, config.environment, dataMapper,
                config.instanceId, appContext, adUnitFormat, config.clock, config.connectivity, 1));
        // hostOptions, adUnitOptions and listenerOptions are shared by nativeRendererFactory and
        // httpClientProvider, so each renderer path reads the same option objects.
        HostOptions hostOptions = new HostOptions(hostState);
        AdUnitOptions adUnitOptions = new AdUnitOptions(adUnitModule);
        ListenerOptions listenerOptions = new ListenerOptions(listenerModule);
        NativeRendererFactory nativeRendererFactory = new NativeRendererFactory(config.appInstance, hostOptions,
                adUnitOptions, listenerOptions);
        // One of the three string-keyed renderer maps that rendererSelector receives.
        MethodMapBuilder nativeRendererMap = MethodMap.builder(1);
        nativeRendererMap.put("RecursiveRendererNative", nativeRendererFactory);
        MethodMap nativeRenderers = nativeRendererMap.build();

        // This wraps the component while its constructor is still running. Every field assigned
        // after this point, including requestState, renderProvider, httpClientProvider,
        // rendererSelector, tokenCacheProvider and everything below them, is still null at this moment.
        // Only code that reads through this holder after construction finishes sees those fields
        // set.
        ActivityHolder componentHolder = ActivityHolder.of(this);
        // rendererAccessor, rtbLoader and firstPartyRenderer are the three objects that take
        // componentHolder.
        ViewAccessor rendererAccessor = new ViewAccessor(appContext, componentHolder, config.executor, 0);
        RemoteRendererFactory thirdPartyRenderer = new RemoteRendererFactory<>(eventHub, config.rendererRegistry,
                config.rendererAdapter, rendererAccessor);
        RtbAdapter rtbAdapter = new RtbAdapter(viewAccessorC);
        DataLoader rtbLoader = new DataLoader(appContext, componentHolder, config.environment, 5);
        RemoteRendererFactory rtbRenderer = new RemoteRendererFactory<>(eventHub, config.rendererRegistry,
                rtbAdapter, rtbLoader);
        // Both entries share eventHub and config.rendererRegistry and differ only in their adapter
        // and loader.
        MethodMapBuilder remoteRendererMap = MethodMap.builder(2);
        remoteRendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        remoteRendererMap.put("RtbRendererNative", rtbRenderer);
        MethodMap remoteRenderers = remoteRendererMap.build();

        // requestState is wrapped with LazyProvider rather than CachedProvider. fetcherProvider,
        // also lazy, takes it as its first argument.
        this.requestState = LazyProvider.of(new ScriptLoader(0, config.contextFactory));
        this.fetcherProvider = LazyProvider.of(new NetworkCallback(requestState, config.clock, executors, 1));
        // Feeds viewabilityProvider on the next statement.
        this.renderProvider = CachedProvider.of(
                new LoaderBinding(timeSource, config.scheduledExecutor, config.contextWrapper, 0));
        RenderBrowserSetter appInfoSetter = new RenderBrowserSetter(config.appInfo, 1);
        // viewabilityProvider and renderStateProvider both feed nativeStateProvider and
        // firstPartyConfig, and renderStateProvider also feeds firstPartyRenderer.
        this.viewabilityProvider = CachedProvider.of(new MediaStoreFactory(AdModule.rendererFactory, appContext,
                config.connectivity, renderProvider, config.environment, config.inspector, requestFactory,
                appInfoSetter, 0));
        this.renderStateProvider = CachedProvider.of(RendererStates.stateFactory);
        this.nativeStateProvider = CachedProvider.of(new NativeStateFactory(settings, config.executor,
                viewabilityProvider, appContext, config.crashCollector, config.requestInfo, config.cookies,
                config.battery, renderStateProvider));
        // One config instance is shared by firstPartyAdapter and firstPartyLoader, and the loader
        // also receives the adapter built from that config.
        FirstPartyRendererConfig firstPartyConfig = new FirstPartyRendererConfig(appContext, fetcherProvider,
                config.connectivity, config.environment, config.inspector, requestFactory, settings,
                nativeStateProvider, viewabilityProvider, config.scheduledExecutor, config.crashCollector,
                config.requestInfo, config.cookies, config.battery, renderStateProvider);
        FirstPartyAdapter firstPartyAdapter = new FirstPartyAdapter(firstPartyConfig);
        FirstPartyLoader firstPartyLoader = new FirstPartyLoader(firstPartyConfig, firstPartyAdapter);
        MapAdapter firstPartyRenderer = new MapAdapter(componentHolder, executors, firstPartyLoader,
                config.webViewPool, renderStateProvider, 0);
        MethodMapBuilder firstPartyRendererMap = MethodMap.builder(1);
        firstPartyRendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        MethodMap firstPartyRenderers = firstPartyRendererMap.build();

        // httpClientProvider must be assigned before rendererSelector, which receives it together
        // with the three renderer maps.
        this.httpClientProvider = CachedProvider.of(new HttpClientFactory(config.appInstance, adUnitOptions,
                listenerOptions, hostOptions, config.appInfo));
        this.rendererSelector = CachedProvider.of(new RendererSelector(nativeRenderers, remoteRenderers,
                firstPartyRenderers, httpClientProvider, prefsHolder, 0));
        // A local used only by AdLoadCoordinator. It collects renderState, mediaStore and
        // rendererSelector, so it has to follow all three.
        AdLoadTask adLoadTask = new AdLoadTask<>(eventHub, adConfigProvider, renderState, mediaStore, config.cookies,
                rendererSelector, config.scheduledExecutor, clockProvider);

        // tokenSignal and networkProvider form the two-member set that sessionProvider wraps.
        BrowserSignal tokenSignal = new BrowserSignal(eventModule, tokenProvider);
        this.networkProvider = CachedProvider.of(new TimerSignal(sessionStore, executors, 0));
        SetBuilder sessionLoaders = ProviderSet.builder(2, 0);
        sessionLoaders.addProvider(tokenSignal);
        sessionLoaders.addProvider(networkProvider);
        this.sessionProvider = CachedProvider.of(new ResourceLoader(sessionLoaders.build(), 0));

        // Built from a literal null and passed only to AdLoadCoordinator.
        ActivityHolder emptyHolder = ActivityHolder.ofNullable(null);
        ContextReader contextReader = new ContextReader(config.contextFactory);
        // preloadQueue is shared by preloadLoader and preloadChecker.
        PreloadQueue preloadQueue = new PreloadQueue(config.contextFactory, config.executor, config.downloads,
                config.preloadSettings, config.pendingRequests);
        PreloadLoader preloadLoader = new PreloadLoader(contextReader, preloadQueue);
        ContextHelper contextHelper = new ContextHelper(appContext);
        PreloadChecker preloadChecker = new PreloadChecker(contextHelper, preloadQueue);
        // The only entry of a ProviderList. Unlike ProviderSet.builder, ProviderList.builder takes
        // no sizes.
        PreloadScheduler preloadScheduler = new PreloadScheduler(settings, preloadChecker,
                config.scheduledExecutor, adInfoProvider);
        ProviderListBuilder preloadSchedulers = ProviderList.builder();
        preloadSchedulers.add(preloadScheduler);
        PreloadPipeline preloadPipeline = new PreloadPipeline(preloadSchedulers.build(), pipeline);
        // tokenCacheProvider is assigned last among the load-path fields because it takes
        // signalCollector, nativeBridge, adLoadTask, sessionProvider, preloadLoader,
        // adRequestBuilder and preloadPipeline. All of these have to be built first. tokenCache
        // returns this provider's value.
        this.tokenCacheProvider = CachedProvider.of(new AdLoadCoordinator<>(signalCollector, settings, eventHub,
                nativeBridge, adLoadTask, sessionProvider, emptyHolder, preloadLoader, adRequestBuilder,
                preloadPipeline, clockProvider));

        // None of the fields assigned from here to the end is passed to another constructor in
        // this constructor; each is only stored. They are built from listenerModule, from
        // viewModule with sdkSettings, or from tokenProvider, sessionStore, emptyCache or
        // networkStore.
        this.interstitialProvider = new InterstitialProvider(sdkSettings);
        this.bidProvider = new BidProvider(0, listenerModule);
        this.loaderFactory = new LoaderFactory(eventModule, tokenProvider);
        this.jsonProvider = new JsonProvider(viewModule, sdkSettings);
        this.tokenCacheFactory = new TokenCacheFactory(2, listenerModule);
        this.pathBuilder = new PathBuilder(tokenProvider);
        this.dialogFactory = CachedProvider.of(new VersionSignal(sessionStore, executors, 2));
        this.networkInfo = new NetworkInfoFactory(viewModule, sdkSettings, executors, 1);
        this.adReporter = new AdReporter(2, listenerModule);
        this.gestureHandler = new GestureHandler(eventModule, tokenProvider, 0);
        this.signalsMapper = CachedProvider.of(new BannerFactory(sessionStore, executors, 0));
        this.consentProvider = new ConsentProvider(sdkSettings);
        this.viewabilityChecker = new VerticalOptOut(3, listenerModule);
        this.flagsHolder = new FlagsHolder(1, listenerModule);
        this.dataCollector = new DataCollector(1, listenerModule);
        this.manifestProvider = new ManifestProvider(0, listenerModule);
        this.urlRewriter = CachedProvider.of(new UrlRewriter(eventModule, tokenProvider, 0));
        this.cookieManager = CachedProvider.of(new PathBuilder(sessionStore, 0));
        this.cacheManager = CachedProvider.of(new CacheManager(networkStore, userStore));
        this.sessionManager = new SessionManager(viewModule, sdkSettings);
        this.eventBus = new ContextWrapper2(1, listenerModule);
        this.creativeProvider = new CreativeProvider(2, listenerModule);
        this.creativeEventLoader = CachedProvider.of(new BrowserSignal(emptyCache, executors, 1));
        NetworkCallback viewCallback = new NetworkCallback(viewModule, sdkSettings);
        MeasurementFlags listenerFlags = new MeasurementFlags(2, listenerModule);
        // No single providers and two collection providers, matching the counts (0, 2).
        SetBuilder creatives = ProviderSet.builder(0, 2);
        creatives.addCollectionProvider(viewCallback);
        creatives.addCollectionProvider(listenerFlags);
        this.creativeHolder = CachedProvider.of(new CreativeLoader(creatives.build(), 0));
        this.loopController = new LoopController(1, listenerModule);
        this.defaultFormatter = new DefaultFormatter();
        this.resourceResolver = new ResourceResolver(0, listenerModule);
        this.creativeSource = new CreativeSource(listenerModule);
        this.modelProvider = new ModelProvider(1, listenerModule);
        this.layoutHelper = new LayoutHelper(rendererConfig);
        this.adIdProvider = new CookieSetter(5, listenerModule);
        ConsentSetter listenerConsent = new ConsentSetter(2, listenerModule);
        SetBuilder userAgentSources = ProviderSet.builder(0, 1);
        userAgentSources.addCollectionProvider(listenerConsent);
        // Built from a set that holds one collection provider and no single providers.
        this.userAgent = CachedProvider.of(new Bridge(0, userAgentSources.build()));
    }

    /**
     * Returns what tokenCacheProvider.get yields for the AdLoadCoordinator built last in the load
     * path. Repeated calls all go through the same CachedProvider wrapper.
     */
    @Override
    public final TokenCache<LoadedAd> tokenCache() {
        return tokenCacheProvider.get();
    }

    /**
     * renderState is final and is assigned before componentHolder wraps this object, so objects
     * holding componentHolder can call this during construction and still get a non-null provider.
     */
    @Override
    public final RenderState getRenderState() {
        return renderState.get();
    }

    /**
     * Builds a new Session on each call from the shared config, this component through self, and
     * the caller's params, listener and options. No argument is checked here.
     */
    @Override
    public final Session createSession(Params params, Listener listener, Options options) {
        return new Session(config, self, params, listener, options);
    }

    /**
     * Works like createSession but takes a Timeout in place of Options and returns a TimedSession.
     */
    @Override
    public final TimedSession createSessionWithTimeout(Params params, Listener listener, Timeout timeout) {
        return new TimedSession(config, self, params, listener, timeout);
    }
}
