// Stand-in for the ads SDK's object-graph types (not served): only what AppComponent calls.
// It builds nothing; the nested types let AppComponent compile unchanged.
package app.ads.render;

import app.ads.common.SetBuilder;
import app.ads.wrapper.Listener;

/**
 * Declares an abstract ads object graph with four factory methods, for tokens, render state and
 * sessions with either options or a timeout, plus a flat set of nested types that the graph code
 * names. Every nested constructor ignores its arguments and stores nothing, so the Object
 * parameters and the int kind flags carry no meaning here. The static helpers ActivityHolder.of
 * and ofNullable, CachedProvider.of, LazyProvider.of, MethodMap.builder, ProviderList.builder and
 * ProviderSet.builder all return null whatever they are given. Any code that calls a method on
 * their result would therefore throw NullPointerException. The public static fields start as null
 * unless something assigns them.
 */
public abstract class ComponentBase {
    public abstract TokenCache<LoadedAd> tokenCache();
    public abstract RenderState getRenderState();
    public abstract Session createSession(Params params, Listener listener, Options options);
    public abstract TimedSession createSessionWithTimeout(Params params, Listener listener, Timeout timeout);

    public static class ActivityHolder {
        public static ActivityHolder of(Object instance) { return null; }
        public static ActivityHolder ofNullable(Object instance) { return null; }
    }
    public static class Ad {}
    public static class AdConfigProvider {}
    public static class AdEvent {}
    public static class AdInfoBinding { public AdInfoBinding(Object a0) {} }
    public static class AdInfoCollector { public AdInfoCollector(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class AdInfoHasher { public AdInfoHasher(Object a0, Object a1) {} }
    public static class AdInfoProvider {}
    public static class AdInfoReader { public AdInfoReader(Object a0) {} }
    public static class AdLoadCoordinator<T> { public AdLoadCoordinator(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {} }
    public static class AdLoadTask<T> { public AdLoadTask(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {} }
    public static class AdLoader {}
    public static class AdLoaderFactory { public AdLoaderFactory(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class AdReporter { public AdReporter(int kind, Object a1) {} }
    public static class AdRequestBuilder { public AdRequestBuilder(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {} }
    public static class AdRequestProvider {}
    public static class AdUnitFormat { public AdUnitFormat(Object a0) {} }
    public static class AdUnitModule {}
    public static class AdUnitOptions { public AdUnitOptions(Object a0) {} }
    public static class AdUnitSettings { public AdUnitSettings(Object a0) {} }
    public static class Adapter {}
    public static class AdapterLoaderFactory { public AdapterLoaderFactory(Object a0, Object a1, int kind) {} }
    public static class AppConfig {
        public Object appInfo, appInstance, battery, browserSettings, cacheSettings, clock, connectivity, contextFactory, contextWrapper, cookies, crashCollector, deviceInfo, downloads, environment, errorReporter, eventLogger, executor, extraSignals, formats, gestures, hashes, http, inspector, instanceId, mediation, npaSettings, pendingRequests, preloadSettings, qualityMonitor, rendererAdapter, rendererRegistry, requestInfo, scheduledExecutor, signalSource, slots, timers, webViewPool, worker;
    }
    public static class BannerBuilder {}
    public static class BannerFactory { public BannerFactory(Object a0, Object a1, int kind) {} }
    public static class BannerLoaderFactory {
        public BannerLoaderFactory(Object a0, Object a1) {}
        public BannerLoaderFactory(Object a0, Object a1, int kind) {}
    }
    public static class BidProvider { public BidProvider(int kind, Object a1) {} }
    public static class Bridge { public Bridge(int kind, Object a1) {} }
    public static class BrowserSignal {
        public BrowserSignal(Object a0, Object a1) {}
        public BrowserSignal(Object a0, Object a1, int kind) {}
    }
    public static class CacheManager { public CacheManager(Object a0, Object a1) {} }
    public static final class CachedProvider { public static <T> Provider<T> of(Object factory) { return null; } }
    public static class ClientPool<T> {}
    public static class Clock { public Clock(Object a0) {} }
    public static class ClockProvider {}
    public static class ClockSignal { public ClockSignal(Object a0, Object a1, int kind) {} }
    public static class CloseHandler { public CloseHandler(int kind, Object a1) {} }
    public static class ConsentConfig { public ConsentConfig(Object a0, Object a1, Object a2, Object a3) {} }
    public static class ConsentProvider { public ConsentProvider(Object a0) {} }
    public static class ConsentSetter { public ConsentSetter(int kind, Object a1) {} }
    public static class ContextHelper { public ContextHelper(Object a0) {} }
    public static class ContextReader { public ContextReader(Object a0) {} }
    public static class ContextSignal { public ContextSignal(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class ContextWrapper2 { public ContextWrapper2(int kind, Object a1) {} }
    public static class CookieSetter { public CookieSetter(int kind, Object a1) {} }
    public static class CreativeEvent {}
    public static class CreativeHolder {}
    public static class CreativeLoader { public CreativeLoader(Object a0, int kind) {} }
    public static class CreativeProvider { public CreativeProvider(int kind, Object a1) {} }
    public static class CreativeSource { public CreativeSource(Object a0) {} }
    public static class DataCollector { public DataCollector(int kind, Object a1) {} }
    public static class DataMapper { public DataMapper(Object a0) {} }
    public static class DataSourceFactory { public DataSourceFactory(Object a0, Object a1, int kind) {} }
    public static class DataSourceHolder {
        public DataSourceHolder(Object a0, Object a1, Object a2, Object a3) {}
        public DataSourceHolder(Object a0, Object a1, Object a2, Object a3, int kind) {}
    }
    public static class DefaultFormatter { public DefaultFormatter() {} }
    public static class DeviceSignal { public DeviceSignal(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {} }
    public static class DialogEvent {}
    public static class Dispatcher { public Dispatcher(Object a0) {} }
    public static class DispatcherFactory { public DispatcherFactory(Object a0, Object a1) {} }
    public static class EmptyCache {}
    public static class EventHub {}
    public static class EventHubFactory { public EventHubFactory(Object a0, Object a1) {} }
    public static class EventLoaderFactory { public EventLoaderFactory(Object a0, Object a1, Object a2, int kind) {} }
    public static class EventModule { public static Object threadConfig; }
    public static class EventPipeline { public EventPipeline(Object a0) {} }
    public static class EventProcessor {}
    public static class EventProcessorFactory { public EventProcessorFactory(Object a0, Object a1, Object a2, int kind) {} }
    public static class ExecutorFactory {}
    public static class ExecutorModule { public static ExecutorFactory executorFactory; }
    public static class Feature {}
    public static class FeatureFactory { public FeatureFactory(Object a0, Object a1, Object a2, int kind) {} }
    public static class Fetcher {}
    public static class FirstPartyAdapter { public FirstPartyAdapter(Object a0) {} }
    public static class FirstPartyLoader { public FirstPartyLoader(Object a0, Object a1) {} }
    public static class FirstPartyRendererConfig { public FirstPartyRendererConfig(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) {} }
    public static class FlagStore { public FlagStore(Object a0) {} }
    public static class FlagsHolder { public FlagsHolder(int kind, Object a1) {} }
    public static class GateRunner {
        public GateRunner(Object a0, Object a1) {}
        public GateRunner(Object a0, Object a1, int kind) {}
    }
    public static class GestureHandler { public GestureHandler(Object a0, Object a1, int kind) {} }
    public static class GestureSignal { public GestureSignal(Object a0, int kind) {} }
    public static class HeaderBuilder { public HeaderBuilder(Object a0, Object a1, int kind) {} }
    public static class HostActivity {}
    public static class HostOptions { public HostOptions(Object a0) {} }
    public static class HttpClientFactory { public HttpClientFactory(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class HttpConnection {}
    public static class HttpSignal { public HttpSignal(Object a0, Object a1, Object a2, Object a3, int kind) {} }
    public static class InspectorSetter { public InspectorSetter(int kind, Object a1) {} }
    public static class InterstitialProvider { public InterstitialProvider(Object a0) {} }
    public static class JsonProvider { public JsonProvider(Object a0, Object a1) {} }
    public static class LayoutHelper { public LayoutHelper(Object a0) {} }
    public static final class LazyProvider { public static <T> Provider<T> of(Object factory) { return null; } }
    public static class ListenerDefaults { public static Object processorListener; }
    public static class ListenerFactory { public ListenerFactory(Object a0, Object a1, int kind) {} }
    public static class ListenerModule {}
    public static class ListenerOptions { public ListenerOptions(Object a0) {} }
    public static class ListenerRegistry {}
    public static class ListenerSet { public ListenerSet(Object a0) {} }
    public static class LoadedAd {}
    public static class Loader<T> {}
    public static class LoaderBinding { public LoaderBinding(Object a0, Object a1, Object a2, int kind) {} }
    public static class LoaderFactory {
        public LoaderFactory(Object a0, Object a1) {}
        public LoaderFactory(Object a0, Object a1, int kind) {}
    }
    public static class LocaleSignal { public LocaleSignal(int kind, Object a1) {} }
    public static class LogSender { public LogSender(Object a0, Object a1, int kind) {} }
    public static class Logger { public Logger(Object a0) {} }
    public static class LoopController { public LoopController(int kind, Object a1) {} }
    public static class ManifestProvider { public ManifestProvider(int kind, Object a1) {} }
    public static class MapAdapter { public MapAdapter(Object a0, Object a1, Object a2, Object a3, Object a4, int kind) {} }
    public static class MeasurementFlags { public MeasurementFlags(int kind, Object a1) {} }
    public static class MediaLoaderFactory { public MediaLoaderFactory(Object a0, Object a1, int kind) {} }
    public static class MediaStore {}
    public static class MediaStoreFactory { public MediaStoreFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int kind) {} }
    public static class MethodMap { public static MethodMapBuilder builder(int size) { return null; } }
    public interface MethodMapBuilder {
        void put(Object key, Object value);
        MethodMap build();
    }
    public static class ModelProvider { public ModelProvider(int kind, Object a1) {} }
    public static class NativeAdState {}
    public static class NativeBridge { public NativeBridge(Object a0, Object a1) {} }
    public static class NativeRendererFactory { public NativeRendererFactory(Object a0, Object a1, Object a2, Object a3) {} }
    public static class NativeStateFactory { public NativeStateFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {} }
    public static class NetworkCallback {
        public NetworkCallback(Object a0, Object a1) {}
        public NetworkCallback(Object a0, Object a1, Object a2, int kind) {}
    }
    public static class NetworkEvent {}
    public static class NetworkInfoFactory { public NetworkInfoFactory(Object a0, Object a1, Object a2, int kind) {} }
    public static class NetworkStore {}
    public static class OptOutSetting {}
    public static class Options {}
    public static class PackageHelper { public PackageHelper(Object a0) {} }
    public static class PackageSignalSource { public PackageSignalSource(Object a0, Object a1, Object a2, Object a3, int kind) {} }
    public static class Params {}
    public static class PathBuilder {
        public PathBuilder(Object a0) {}
        public PathBuilder(Object a0, int kind) {}
    }
    public static class PendingResult<T> {}
    public static class PingSender { public PingSender(Object a0, int kind) {} }
    public static class Pipeline { public Pipeline(Object a0) {} }
    public static class PolicySetter { public PolicySetter(Object a0, int kind) {} }
    public static class PrefetchProvider { public PrefetchProvider(Object a0, int kind) {} }
    public static class PrefsHolder { public PrefsHolder(Object a0) {} }
    public static class PreloadChecker { public PreloadChecker(Object a0, Object a1) {} }
    public static class PreloadLoader { public PreloadLoader(Object a0, Object a1) {} }
    public static class PreloadPipeline { public PreloadPipeline(Object a0, Object a1) {} }
    public static class PreloadQueue { public PreloadQueue(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class PreloadScheduler { public PreloadScheduler(Object a0, Object a1, Object a2, Object a3) {} }
    public interface Provider<T> { T get(); }
    public static class ProviderList { public static ProviderListBuilder builder() { return null; } }
    public interface ProviderListBuilder {
        void add(Object provider);
        Object build();
    }
    public static class ProviderSet { public static SetBuilder builder(int providers, int collectionProviders) { return null; } }
    public static class RemoteRendererFactory<T> { public RemoteRendererFactory(Object a0, Object a1, Object a2, Object a3) {} }
    public static class RenderBrowserSetter { public RenderBrowserSetter(Object a0, int kind) {} }
    public static class RenderState {}
    public static class RenderStateFactory { public RenderStateFactory(Object a0, Object a1, int kind) {} }
    public static class RenderTarget {}
    public static class RendererConfig {}
    public static class RendererModule {}
    public static class RendererSelector { public RendererSelector(Object a0, Object a1, Object a2, Object a3, Object a4, int kind) {} }
    public static class RendererState {}
    public static class RendererStates { public static Object stateFactory; }
    public static class RequestExtras {}
    public static class RequestFactory {}
    public static class RequestFactoryBuilder { public RequestFactoryBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class RequestModule {}
    public static class RequestProviderFactory { public RequestProviderFactory(Object a0, Object a1, int kind) {} }
    public static class RequestSettings { public RequestSettings(Object a0) {} }
    public static class ResourceLoader { public ResourceLoader(Object a0, int kind) {} }
    public static class ResourceResolver { public ResourceResolver(int kind, Object a1) {} }
    public static class RtbAdapter { public RtbAdapter(Object a0) {} }
    public static class Scheduler { public Scheduler(Object a0, Object a1, Object a2, Object a3, int kind) {} }
    public static class ScriptLoader { public ScriptLoader(int kind, Object a1) {} }
    public static class ScriptRunner { public ScriptRunner(Object a0, Object a1, Object a2) {} }
    public static class SdkSettings {}
    public static class Session { public Session(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class SessionFactory { public SessionFactory(Object a0, Object a1, int kind) {} }
    public static class SessionListener {}
    public static class SessionManager { public SessionManager(Object a0, Object a1) {} }
    public static class SessionStore {}
    public static class SettingsBinding { public SettingsBinding(Object a0, Object a1, int kind) {} }
    public static class SettingsFactory { public SettingsFactory(Object a0) {} }
    public static class SignalCollector { public SignalCollector(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {} }
    public static class SignalCombiner<T> { public SignalCombiner(Object a0) {} }
    public static class SignalEvent {}
    public static class SignalFactory {}
    public static class SignalMapFactory { public SignalMapFactory(Object a0, Object a1) {} }
    public enum SignalType { SIGNALS, RENDERER }
    public static class SignalsProvider {}
    public static class StringSource {}
    public static class TestModeSetter { public TestModeSetter(Object a0, int kind) {} }
    public static class TextFormatter { public TextFormatter(Object a0, Object a1, Object a2) {} }
    public static class TimedSession { public TimedSession(Object a0, Object a1, Object a2, Object a3, Object a4) {} }
    public static class Timeout {}
    public static class TimerSignal { public TimerSignal(Object a0, Object a1, int kind) {} }
    public static class TimerTask {
        public TimerTask(Object a0, Object a1) {}
        public TimerTask(Object a0, Object a1, int kind) {}
    }
    public static class TokenCache<T> {}
    public static class TokenCacheFactory { public TokenCacheFactory(int kind, Object a1) {} }
    public static class TokenFactory { public TokenFactory(Object a0, Object a1, int kind) {} }
    public static class TokenSource {}
    public static class TokenStore {}
    public static class TokenStoreFactory { public TokenStoreFactory(Object a0, Object a1, int kind) {} }
    public static class Tracker { public Tracker(Object a0, Object a1, int kind) {} }
    public static class UrlBuilder {
        public UrlBuilder(Object a0, Object a1) {}
        public UrlBuilder(Object a0, Object a1, Object a2, int kind) {}
    }
    public static class UrlRewriter { public UrlRewriter(Object a0, Object a1, int kind) {} }
    public static class UserAgentInfo {}
    public static class UserStore {}
    public static class UserStoreFactory { public UserStoreFactory(Object a0, Object a1, Object a2, int kind) {} }
    public static class VersionSignal { public VersionSignal(Object a0, Object a1, int kind) {} }
    public static class VerticalOptOut { public VerticalOptOut(int kind, Object a1) {} }
    public static class ViewAccessor {
        public ViewAccessor(Object a0, Object a1) {}
        public ViewAccessor(Object a0, Object a1, Object a2, int kind) {}
    }
    public static class ViewAccessorB { public ViewAccessorB(Object a0, Object a1) {} }
    public static class ViewAccessorC {}
    public static class ViewBinder { public ViewBinder(Object a0) {} }
    public static class ViewabilityTracker {}
    public static class WorkerBinding { public WorkerBinding(Object a0, Object a1) {} }
    public static class WorkerSignal { public WorkerSignal(Object a0, Object a1, int kind) {} }
}
