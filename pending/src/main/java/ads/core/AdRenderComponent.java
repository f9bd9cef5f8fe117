/*
 * Builds the whole ad loading and rendering object graph in one constructor, with no other
 * methods. Each statement makes a provider from the app component, the constructor arguments or
 * providers made earlier, and keeps it in a public field or in a local that feeds later objects.
 * Data runs from a few shared roots (the handler-backed dispatcher, the shared counter, the web
 * view holder and provider, the measurement, banner and renderer sources, and the scheduler)
 * through wrappers into ProviderSets, the render pipeline, name-keyed renderer maps and finally
 * the ad loader graph. Dependencies are fixed when each object is built, so every statement must
 * stay below everything it uses.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires together the providers used to load and render ads.
 */
public final class AdRenderComponent {
    /**
     * Kept so the later sections can pull their sources from the app, either by reading its fields
     * directly or through the static AppComponent accessors such as context, executor, network and
     * timer.
     */
    public final AppComponent app;
    public final ConfigHolder config;
    public final Dispatcher dispatcher;
    /**
     * Built from app.contextProvider and passed to requestBuilder, rendererMerger,
     * thirdPartyProvider, firstPartyProvider, the network view factory and the ad loader module,
     * so all of them receive this one instance.
     */
    public final ValueSource signalsProvider;
    public final ValueSource lazyDispatcher;
    public final ValueSource networkClient;
    /**
     * Although named as a builder, this holds a second NetworkClient whose last argument is the
     * networkClient source, so it depends on that first client and must be built after it.
     */
    public final NetworkClient requestBuilder;
    public final ServiceFactory executorFactory;
    public final ValueSource clockProvider;
    public final ValueSource eventSource;
    public final ValueSource signalsHolder;
    public final ValueSource rendererHolder;
    public final ValueSource rendererRegistry;
    public final ValueSource topicsProvider;
    public final ValueSource measurementProvider;
    public final LinkedProvider measurementBridge;
    public final ValueSource consentProvider;
    public final Bridge cookieStore;
    public final ValueSource consentState;
    public final ValueSource webViewProvider;
    public final ValueSource webViewHolder;
    public final ServiceFactory settingsFactory;
    public final Bridge jsBridgeRegistry;
    public final ValueSource contextHolder;
    public final ValueSource scriptLoader;
    public final ValueSource adLoaderProvider;
    public final LinkedProvider adLoaderBridge;
    public final InstanceSource lifecycleProvider;
    public final ValueSource rendererSupplier;
    public final ValueSource rendererSupplierCache;
    public final ValueSource cacheProvider;
    public final ValueSource cacheSupplier;
    public final ValueSupplier visibilityTracker;
    public final ComponentFieldProvider viewTracker;
    public final ValueSource renderTaskProvider;
    public final LinkedProvider renderTaskBridge;
    public final LinkedProvider renderTaskHolder;
    public final ValueSource adStateProvider;
    public final ValueSource adStateSupplier;
    public final Composite eventRouter;
    public final QueueSource messageQueue;
    public final Composite queueProvider;
    public final Composite queueBridge;
    public final Composite queueHolder;
    public final Composite timerProvider;
    public final Composite timerBridge;
    public final Composite timerHolder;
    public final PairFactory rendererFactory;
    public final Composite loaderProvider;
    public final PairFactory loaderFactory;
    public final LinkedProvider configBridge;
    public final Composite configProvider;
    public final LinkedProvider configHolder;
    public final Composite sessionProvider;
    public final Composite sessionBridge;
    public final Composite sessionHolder;
    public final Composite storageProvider;
    public final Composite storageBridge;
    public final LinkedProvider storageHolder;
    public final Composite adapterProvider;
    public final Composite adapterBridge;
    public final Composite adapterHolder;
    public final Composite bridgeProvider;
    public final Composite bridgeHolder;
    public final Composite loggerProvider;
    public final Composite loggerBridge;
    public final Composite loggerHolder;
    public final TripleSource webRendererProvider;
    public final TripleSource webRendererBridge;
    public final ValueSource bannerProvider;
    public final Wrapper bannerBridge;
    public final ValueSource interstitialProvider;
    public final ValueSource nativeRendererProvider;
    public final Pipeline renderPipeline;
    public final ValueSource pipelineProvider;
    public final ValueSource pipelineBridge;
    public final ValueSource pipelineHolder;
    public final QueueSource rendererRegistryLink;
    public final Dispatcher rendererFactoryLink;
    public final ComponentFieldProvider rendererLinkHolder;
    public final Map2 nativeRendererMap;
    public final InstanceSource nativeRendererSupplier;
    public final ValueSource thirdPartyProvider;
    public final ValueSource thirdPartyRenderer;
    public final RenderState firstPartyProvider;
    public final ValueSource firstPartySupplier;
    public final InstanceSource networkConfig;
    public final Wrapper2 networkClientHolder;
    public final Group networkBridge;
    public final ValueSource networkLoader;
    public final ValueSupplier networkCallback;
    public final Counter networkBridgeLink;
    public final SchemeParser networkHolder;
    public final ValueSupplier networkSupplier;
    public final ComponentFieldProvider networkBridgeHolder;
    public final Dispatcher networkFactory;
    public final SchemeParser networkSettings;
    public final ValueSource networkState;
    /**
     * Set by a field initializer, which Java runs before the constructor body. The reference is
     * therefore already available at the point where the body wraps it for the renderers.
     */
    public final AdRenderComponent self = this;
    /**
     * The fields from here through rtbLinkState are not final, so code outside the constructor may
     * reassign them after construction; every other field is final and is assigned exactly once
     * here.
     */
    public ValueSupplier rtbProvider;
    public ComponentFieldProvider rtbBridge;
    public SchemeParser rtbHolder;
    public ValueSource rtbSupplier;
    public LinkedProvider rtbLink;
    public ComponentFieldProvider rtbFactory;
    public ComponentFieldProvider rtbState;
    public Counter rtbConfig;
    public Counter rtbOptions;
    public ComponentFieldProvider rtbTracker;
    public ValueSource rtbProviderOne;
    public ValueSource rtbProviderTwo;
    public ValueSource rtbProviderThree;
    public ValueSource rtbProviderFour;
    public ValueSupplier rtbLinkOne;
    public ComponentFieldProvider rtbLinkTwo;
    public Counter rtbLinkConfig;
    public ValueSource rtbLinkProvider;
    public ValueSupplier rtbLinkBridge;
    public ComponentFieldProvider rtbLinkHolder;
    public ValueSource rtbLinkSupplier;
    public ComponentFieldProvider rtbLinkFactory;
    public Counter rtbLinkConfigTwo;
    public ComponentFieldProvider rtbLinkState;
    /**
     * Final again: the compiler requires each of these to be assigned exactly once before the
     * constructor returns, which the statements at the end of the body do.
     */
    public final ComponentFieldProvider rtbLinkTracker;
    public final ComponentFieldProvider rtbLinkTrackerTwo;
    public final LinkedProvider rtbLinkQueue;
    public final Counter rtbLinkOptions;
    public final ValueSource rtbLinkSupplierTwo;

    /**
     * The loader argument is used only by the web renderer bridge and window only by the script
     * loader. Clock and storage are wrapped with InstanceSource.ofNullable. Handler backs every
     * Dispatcher and several Bridges, config backs both QueueSources, and scheduler backs each
     * ComponentFieldProvider and the pipeline bridge.
     */
    public AdRenderComponent(AppComponent app, Loader loader, ConfigHolder config, Scheduler scheduler, Handler2 handler, MapBuilder window, ClockSource clock, Storage storage) {
        this.app = app;
        this.config = config;
        // The main dispatcher. The locals mainDispatcher, scriptDispatcher, rendererDispatcher,
        // firstPartyDispatcher and adLoaderDispatcher all alias this same instance, whereas the
        // idle, loader, rendererFactoryLink and networkFactory dispatchers are separate objects
        // over the same handler, each given its own integer.
        this.dispatcher = new Dispatcher(handler, 3);
        ValueSource contextProvider = app.contextProvider;
        signalsProvider = ValueSource.of(new LinkedProvider(contextProvider, 25));
        Dispatcher mainDispatcher = this.dispatcher;
        this.lazyDispatcher = ValueSource.of(new Holder(mainDispatcher, 3));
        // One shared counter goes to networkClient, requestBuilder, the queue provider set, the
        // settings triple, the render module (under the name moduleCounter) and the flags group,
        // so all of them see the same instance.
        Counter counter = Defaults.sharedCounter;
        CachedFactory contextSource;
        // contextSource is assigned inside the argument list. Java evaluates arguments left to
        // right, so it already holds app.contextSource for the remaining arguments and for every
        // later statement that reads it. The same inline style sets hostOptional, timeSource,
        // transformSource, webViewSource and several other locals further down.
        this.networkClient = ValueSource.of(new NetworkClient(contextSource = app.contextSource, app.storageFactory, app.storageSupplier, mainDispatcher, this.lazyDispatcher, counter, app.signalsSupplier));
        InstanceSource hostOptional;
        CachedFactory timeSource;
        requestBuilder = new NetworkClient(hostOptional = app.hostOptional, contextSource, timeSource = app.timeSource, mainDispatcher, counter, signalsProvider, this.networkClient);
        // This one factory is used by the event source just below and again, much later, as an
        // argument to the render pipeline.
        executorFactory = new ServiceFactory(contextSource, 8);
        this.clockProvider = ValueSource.of(SignalsFactory.signalsInit);
        Counter defaultCounter = SignalsFactory.defaultCounter;
        // The event source feeds the renderer registry tracker, the renderer supplier connector
        // and, as firstPartyEvents, both the third-party render module and the ad renderer
        // factory.
        this.eventSource = ValueSource.of(new Group(contextSource, executorFactory, timeSource, defaultCounter, this.clockProvider, 5));
        this.signalsHolder = ValueSource.of(Defaults.signalsDefault);
        this.rendererHolder = ValueSource.of(SignalsFactory.rendererDefault);
        int mapSentinel = Map2.sentinel;
        // A LinkedHashMap keeps insertion order, so the Map2 built from it holds SIGNALS before
        // RENDERER. Each entry is run through Checks.notNull under the label "provider" before it
        // is put into the map.
        LinkedHashMap signalMap = CollectionUtil.newLinkedMap(2);
        SignalType signalsType = SignalType.SIGNALS;
        ValueSource signalsEntry = this.signalsHolder;
        Checks.notNull(signalsEntry, "provider");
        signalMap.put(signalsType, signalsEntry);
        SignalType rendererType = SignalType.RENDERER;
        ValueSource rendererEntry = this.rendererHolder;
        Checks.notNull(rendererEntry, "provider");
        signalMap.put(rendererType, rendererEntry);
        Map2 nativeMap = new Map2(signalMap);
        // The tracker pairs the event source with the two-entry signal map. The registry field
        // wraps that tracker, and the registry then goes into the event source set used for the
        // web view provider.
        Bridge tracker = new Bridge(this.eventSource, nativeMap, 19);
        this.rendererRegistry = ValueSource.of(new Wrapper2(tracker, 16));
        // In every ProviderSet.builder call in this constructor, the first argument equals the
        // number of add calls that follow and the second the number of addAll calls. Here that is
        // 2 and 0 for the two reporting hooks. Keep both counts in step when an entry is added or
        // removed.
        ProviderSetBuilder hookBuilder = ProviderSet.builder(2, 0);
        hookBuilder.add(Defaults.reportingDefault);
        hookBuilder.add(SignalsFactory.reportingHook);
        ProviderSet hooks = hookBuilder.build();
        // Reporting combines the first network client, the two reporting hooks and the app log
        // source. The topics provider wraps that combination and later joins the event source set.
        ValueSource reporting = ValueSource.of(new TripleSource(this.networkClient, hooks, app.logSource, 13));
        this.topicsProvider = ValueSource.of(new ValueSupplier(reporting, 20));
        this.measurementProvider = ValueSource.of(new Connector(app.routeSource, hostOptional, 2));
        // measurementBridge wraps measurementProvider, so the provider must exist first. The
        // bridge is then added with addAll to the event source set.
        measurementBridge = new LinkedProvider(this.measurementProvider, 1);
        this.consentProvider = ValueSource.of(SignalsFactory.consentDefault);
        // Consent is built as a chain. A cookie factory over the context feeds cookieStore, which
        // is combined with the app cookie source. The transform source persists cookieStore, the
        // persister is joined with the consent default, and the result is wrapped as consentState.
        // cookieStore is reused by the pipeline group further down.
        ServiceFactory cookie = new ServiceFactory(contextSource, 11);
        this.cookieStore = new Bridge(cookie, app.cookieSource, 27);
        SchemeParser transformSource;
        Bridge persister = new Bridge(this.cookieStore, transformSource = app.transformSource, 29);
        Composite consentStore = new Composite(this.consentProvider, persister, 0);
        consentState = ValueSource.of(new Wrapper2(consentStore, 20));
        // Worked count for the builder rule: addAll on rendererRegistry and measurementBridge
        // makes 2, and add on topicsProvider and consentState makes 2, which gives builder(2, 2).
        ProviderSetBuilder eventBuilder = ProviderSet.builder(2, 2);
        eventBuilder.addAll(this.rendererRegistry);
        eventBuilder.add(this.topicsProvider);
        eventBuilder.addAll(measurementBridge);
        eventBuilder.add(consentState);
        ProviderSet eventSources = eventBuilder.build();
        ComparatorBuilder viewConfig = new ComparatorBuilder(eventSources, 24);
        // The web view provider depends on all four event sources above, so those must be built
        // first. It is then read by the ad state supplier, the render pipeline, the render state,
        // both third-party mergers and the ad loader pieces.
        this.webViewProvider = ValueSource.of(new Composite(app.dispatcherSource, viewConfig, 28));
        Wrapper2 privacyFlag = new Wrapper2(app.appState, 1);
        ValueSource webViewSource;
        SchemeParser bootstrap = new SchemeParser(webViewSource = app.webViewSource, 9);
        // A two-entry map keyed by the literal strings "setAppMeasurementNPA" and
        // "setInspectorServerData". It becomes the first map given to jsBridgeRegistry.
        LinkedHashMap startupHooks = CollectionUtil.newLinkedMap(2);
        startupHooks.put("setAppMeasurementNPA", privacyFlag);
        startupHooks.put("setInspectorServerData", bootstrap);
        Map2 messageHandlers = new Map2(startupHooks);
        CachedFactory sharedContext;
        // The web view holder pairs the handler with the shared context. It is read by the
        // navigation guard, renderTaskHolder, the ad state providers, the queue holder link, the
        // web renderer bridge, pipelineHolder, the third-party and first-party renderers, and the
        // endpoint link.
        this.webViewHolder = ValueSource.of(new Bridge(handler, sharedContext = app.contextSource, 10));
        SchemeParser navigationGuard = new SchemeParser(this.webViewHolder, 11);
        SchemeParser keysHandler = new SchemeParser(app.renderSource, 10);
        // Both the render filter and hookRunner are Setters over the same transform source; they
        // differ only in the trailing integer. pendingStrategy and logQueue below likewise share
        // webViewSource and differ only in their integers.
        ValueSource renderFilter = ValueSource.of(new Setter(transformSource, 0));
        Setter hookRunner = new Setter(transformSource, 1);
        ServiceFactory consentConfig = new ServiceFactory(sharedContext, 5);
        SchemeParser pendingStrategy = new SchemeParser(webViewSource, 8);
        SchemeParser logQueue = new SchemeParser(webViewSource, 12);
        SingleSource cacheSettings = SettingFactory.create(Defaults.consentSetting);
        settingsFactory = new ServiceFactory(sharedContext, 14);
        Wrapper2 cookieSync = new Wrapper2(settingsFactory, 0);
        // The MapBuilder gets 9, and exactly nine put calls follow. Each put binds a string key to
        // one of the locals built just above.
        MapBuilder apiHandlers = new MapBuilder(9);
        apiHandlers.put("setCookie", navigationGuard);
        apiHandlers.put("setRenderInBrowser", keysHandler);
        apiHandlers.put("contentUrlOptedOutSetting", renderFilter);
        apiHandlers.put("contentVerticalOptedOutSetting", hookRunner);
        apiHandlers.put("setAppMeasurementConsentConfig", consentConfig);
        apiHandlers.put("setInspectorGesture", pendingStrategy);
        apiHandlers.put("setTestMode", logQueue);
        apiHandlers.put("setPrivacyPreservingApiConsent", cacheSettings);
        apiHandlers.put("invokeGetTopicsApiWithRecordObservation", cookieSync);
        Map2 allHandlers = apiHandlers.build();
        // The JS bridge registry joins the two string-keyed maps, the startup hook map first and
        // the nine-entry API map second. It is later passed to the ad loader graph.
        jsBridgeRegistry = new Bridge(messageHandlers, allHandlers, 2);
        AppComponent appForScripts = this.app;
        ValueSource appSource = appForScripts.appSource;
        // The script context groups the app, host and JS sources. contextHolder pairs the handler
        // with the lazy dispatcher, and the script loader combines the window argument, the app
        // log source, both of those and the app event sink.
        SourceGroup contextGroup = new SourceGroup(appSource, appForScripts.hostSource, appForScripts.jsSource, 0);
        ValueSource lazyDispatch = this.lazyDispatcher;
        contextHolder = ValueSource.of(new Bridge(handler, lazyDispatch, 9));
        this.scriptLoader = ValueSource.of(new Group(window, appForScripts.logSource, contextGroup, contextHolder, appForScripts.eventSink, 11));
        CachedFactory scriptContext;
        adLoaderProvider = ValueSource.of(new Composite(scriptContext = appForScripts.contextSource, appForScripts.storageSupplier, 27));
        adLoaderBridge = new LinkedProvider(adLoaderProvider, 22);
        // The clock argument is wrapped with ofNullable. The result feeds the renderer supplier
        // connector here and a lifecycle entry in the renderer set.
        lifecycleProvider = InstanceSource.ofNullable(clock);
        // rendererSupplier is the root of several separate ValueSupplier wrappers, built with the
        // integers 11, 13, 15, 10, 12 and 14 at different points below. Each wrapper is its own
        // object around this same supplier.
        rendererSupplier = ValueSource.of(new Connector(this.eventSource, lifecycleProvider, 1));
        rendererSupplierCache = ValueSource.of(new ValueSupplier(rendererSupplier, 11));
        cacheProvider = ValueSource.of(new PairFactory(this.networkClient, appForScripts.storageFactory, 18));
        cacheSupplier = ValueSource.of(new ValueSupplier(cacheProvider, 17));
        // visibilityTracker and viewTracker are not wrapped with ValueSource.of. They go into the
        // loader set through addAll, not add.
        visibilityTracker = new ValueSupplier(this.measurementProvider, 24);
        viewTracker = new ComponentFieldProvider(scheduler, 2);
        Dispatcher scriptDispatcher = this.dispatcher;
        // The render task provider takes the app web view source with both dispatchers.
        // renderTaskHolder is a separate link over webViewHolder, and the ad state provider pairs
        // webViewHolder with that holder, so the two must be built in this order.
        renderTaskProvider = ValueSource.of(new TripleSource(appForScripts.webViewSource, scriptDispatcher, lazyDispatch, 15));
        renderTaskBridge = new LinkedProvider(renderTaskProvider, 4);
        renderTaskHolder = new LinkedProvider(this.webViewHolder, 5);
        adStateProvider = ValueSource.of(new Bridge(this.webViewHolder, renderTaskHolder, 23));
        adStateSupplier = ValueSource.of(new PairFactory(this.webViewProvider, this.webViewHolder, 21));
        ValueSource scriptSdkInfo = AppComponent.sdkInfo(appForScripts);
        Merger reportMerger = new Merger(appForScripts.reportSource, scriptDispatcher, scriptContext, scriptSdkInfo, 18);
        ValueSource eventRouterExecutor = AppComponent.executor(appForScripts);
        // The event router is the first of the Composite entries added to the renderer set. It
        // pairs a report merger with an executor fetched from the app.
        eventRouter = new Composite(reportMerger, eventRouterExecutor, 5);
        // messageQueue and the later rendererRegistryLink are two QueueSources over the same
        // config with different integers. messageQueue is used both for the queue set here and in
        // the renderer maps group.
        messageQueue = new QueueSource(config, 2);
        Wrapper2 queueWrapper = new Wrapper2(messageQueue, 9);
        // The queue set has one addAll, on the wrapped message queue, and one add, on the shared
        // counter. The same set instance is then passed to the queue composite, the web renderer
        // bridge and WrappedSet, so all three hold one object.
        ProviderSetBuilder queueBuilder = ProviderSet.builder(1, 1);
        queueBuilder.addAll(queueWrapper);
        queueBuilder.add(counter);
        ProviderSet queueSet = queueBuilder.build();
        AppComponent appForRenderers = this.app;
        CachedFactory queueContext = AppComponent.context(appForRenderers);
        // From here to the renderer set, most entries follow one pattern: a small factory is built
        // from app sources, then paired in a Composite with an executor fetched again through
        // AppComponent.executor, and the Composite is stored in a field for the renderer set.
        Composite queueComposite = new Composite(queueContext, queueSet, 26);
        ValueSource queueProviderExecutor = AppComponent.executor(appForRenderers);
        queueProvider = new Composite(queueComposite, queueProviderExecutor, 20);
        ValueSource installInfo = AppComponent.installInfo(appForRenderers);
        ValueSource environment = AppComponent.environment(appForRenderers);
        SourceGroup installGroup = new SourceGroup(installInfo, environment, appForRenderers.sessionSource, 1);
        ValueSource queueBridgeExecutor = AppComponent.executor(appForRenderers);
        queueBridge = new Composite(installGroup, queueBridgeExecutor, 6);
        ValueSource webViews = this.webViewHolder;
        LinkedProvider webViewLink = new LinkedProvider(webViews, 16);
        ValueSource queueHolderExecutor = AppComponent.executor(appForRenderers);
        queueHolder = new Composite(webViewLink, queueHolderExecutor, 14);
        CachedFactory timerContext = AppComponent.context(appForRenderers);
        ServiceFactory timerService = new ServiceFactory(timerContext, 19);
        ValueSource timerProviderExecutor = AppComponent.executor(appForRenderers);
        timerProvider = new Composite(timerService, timerProviderExecutor, 13);
        CachedFactory timerBridgeContext = AppComponent.context(appForRenderers);
        ServiceFactory timerBridgeService = new ServiceFactory(timerBridgeContext, 17);
        ValueSource timerBridgeExecutor = AppComponent.executor(appForRenderers);
        timerBridge = new Composite(timerBridgeService, timerBridgeExecutor, 10);
        CachedFactory timerHolderContext = AppComponent.context(appForRenderers);
        CachedFactory timerHolderNetwork = AppComponent.network(appForRenderers);
        TripleSource timerHolderTriple = new TripleSource(timerHolderContext, timerHolderNetwork, appForRenderers.userSource, 23);
        ValueSource timerHolderExecutor = AppComponent.executor(appForRenderers);
        timerHolder = new Composite(timerHolderTriple, timerHolderExecutor, 23);
        ValueSource rendererFactoryExecutor = AppComponent.executor(appForRenderers);
        rendererFactory = new PairFactory(appForRenderers.reportSource, rendererFactoryExecutor, 25);
        CachedFactory loaderContext = AppComponent.context(appForRenderers);
        ServiceFactory loaderService = new ServiceFactory(loaderContext, 24);
        ValueSource loaderProviderExecutor = AppComponent.executor(appForRenderers);
        loaderProvider = new Composite(loaderService, loaderProviderExecutor, 25);
        ValueSource loaderFactoryExecutor = AppComponent.executor(appForRenderers);
        loaderFactory = new PairFactory(appForRenderers.trackingSource, loaderFactoryExecutor, 24);
        new IndexedFactory(25);
        ValueSource configBridgeExecutor = AppComponent.executor(appForRenderers);
        configBridge = new LinkedProvider(configBridgeExecutor, 15);
        ValueSource localeValue = AppComponent.locale(appForRenderers);
        CachedFactory configContext = AppComponent.context(appForRenderers);
        PairedFactory localeFactory = new PairedFactory(localeValue, configContext, 7);
        ValueSource configProviderExecutor = AppComponent.executor(appForRenderers);
        this.configProvider = new Composite(localeFactory, configProviderExecutor, 22);
        new IndexedFactory(24);
        ValueSource configHolderExecutor = AppComponent.executor(appForRenderers);
        configHolder = new LinkedProvider(configHolderExecutor, 14);
        ValueSource jsEngine = AppComponent.jsEngine(appForRenderers);
        LinkedProvider jsEngineLink = new LinkedProvider(jsEngine, 18);
        ValueSource sessionProviderExecutor = AppComponent.executor(appForRenderers);
        sessionProvider = new Composite(jsEngineLink, sessionProviderExecutor, 19);
        ValueSource sessionSdkInfo = AppComponent.sdkInfo(appForRenderers);
        LinkedProvider sdkInfoLink = new LinkedProvider(sessionSdkInfo, 11);
        ValueSource sessionBridgeExecutor = AppComponent.executor(appForRenderers);
        sessionBridge = new Composite(sdkInfoLink, sessionBridgeExecutor, 8);
        CachedFactory sessionContext = AppComponent.context(appForRenderers);
        ServiceFactory sessionService = new ServiceFactory(sessionContext, 21);
        ValueSource sessionHolderExecutor = AppComponent.executor(appForRenderers);
        sessionHolder = new Composite(sessionService, sessionHolderExecutor, 24);
        // The storage argument is wrapped with ofNullable and then placed in an entry factory
        // before joining its executor composite.
        InstanceSource storageInstance = InstanceSource.ofNullable(storage);
        EntryFactory storageEntry = new EntryFactory(storageInstance, 3);
        ValueSource storageProviderExecutor = AppComponent.executor(appForRenderers);
        storageProvider = new Composite(storageEntry, storageProviderExecutor, 11);
        Dispatcher rendererDispatcher = this.dispatcher;
        TripleSource settingsTriple = new TripleSource(appForRenderers.settingsSource, rendererDispatcher, counter, 19);
        ValueSource storageBridgeExecutor = AppComponent.executor(appForRenderers);
        storageBridge = new Composite(settingsTriple, storageBridgeExecutor, 12);
        new IndexedFactory(23);
        ValueSource storageHolderExecutor = AppComponent.executor(appForRenderers);
        storageHolder = new LinkedProvider(storageHolderExecutor, 13);
        ValueSource extras = AppComponent.extras(appForRenderers);
        LinkedProvider extrasLink = new LinkedProvider(extras, 17);
        ValueSource adapterProviderExecutor = AppComponent.executor(appForRenderers);
        adapterProvider = new Composite(extrasLink, adapterProviderExecutor, 18);
        Holder dispatcherHolder = new Holder(rendererDispatcher, 5);
        ValueSource adapterBridgeExecutor = AppComponent.executor(appForRenderers);
        adapterBridge = new Composite(dispatcherHolder, adapterBridgeExecutor, 16);
        ChainHandler keyHandler = new ChainHandler(rendererDispatcher, appForRenderers.keySource);
        ValueSource adapterHolderExecutor = AppComponent.executor(appForRenderers);
        adapterHolder = new Composite(keyHandler, adapterHolderExecutor, 4);
        CachedFactory bridgeContext = AppComponent.context(appForRenderers);
        CachedFactory bridgeNetwork = AppComponent.network(appForRenderers);
        TripleSource bridgeTriple = new TripleSource(bridgeContext, rendererDispatcher, bridgeNetwork, 22);
        ValueSource bridgeProviderExecutor = AppComponent.executor(appForRenderers);
        bridgeProvider = new Composite(bridgeTriple, bridgeProviderExecutor, 21);
        CachedFactory bridgeHolderNetwork = AppComponent.network(appForRenderers);
        RuleFactory networkRule = new RuleFactory(bridgeHolderNetwork, 1);
        ValueSource bridgeHolderExecutor = AppComponent.executor(appForRenderers);
        bridgeHolder = new Composite(networkRule, bridgeHolderExecutor, 9);
        CachedFactory loggerContext = AppComponent.context(appForRenderers);
        ServiceFactory loggerService = new ServiceFactory(loggerContext, 20);
        CachedFactory loggerProviderContext = AppComponent.context(appForRenderers);
        loggerProvider = new Composite(loggerService, loggerProviderContext, 15);
        CachedFactory loggerBridgeContext = AppComponent.context(appForRenderers);
        PairedFactory viewFactory = new PairedFactory(loggerBridgeContext, appForRenderers.viewSource, 6);
        ValueSource loggerBridgeExecutor = AppComponent.executor(appForRenderers);
        loggerBridge = new Composite(viewFactory, loggerBridgeExecutor, 17);
        CachedFactory loggerHolderContext = AppComponent.context(appForRenderers);
        ServiceFactory loggerHolderService = new ServiceFactory(loggerHolderContext, 16);
        ValueSource loggerHolderExecutor = AppComponent.executor(appForRenderers);
        loggerHolder = new Composite(loggerHolderService, loggerHolderExecutor, 7);
        ValueSource adState = adStateProvider;
        SchemeParser rendererBackground = AppComponent.backgroundExecutor(appForRenderers);
        // The web renderer provider pairs the dispatcher with the ad state provider and a
        // background executor. The bridge below is the only user of the loader argument, combined
        // with the web views and the shared queue set.
        webRendererProvider = new TripleSource(rendererDispatcher, adState, rendererBackground, 21);
        Wrapper2 loaderWrapper = new Wrapper2(loader, 2);
        webRendererBridge = new TripleSource(loaderWrapper, webViews, queueSet, 20);
        ValueSource bannerTimer = AppComponent.timer(appForRenderers);
        SchemeParser bannerOptions = AppComponent.options(appForRenderers);
        // The banner source combines a timer, options and the dispatcher. bannerProvider pairs
        // another timer with that source, and bannerBridge wraps the provider. The render graph
        // below takes both the bridge and the provider.
        ValueSource bannerSource = ValueSource.of(new TripleSource(bannerTimer, bannerOptions, rendererDispatcher, 5));
        ValueSource bannerProviderTimer = AppComponent.timer(appForRenderers);
        // bannerProvider fans out into separate SchemeParser wrappers built with the integers 27,
        // 26, 23, 22, 24 and 25 in later sections.
        this.bannerProvider = ValueSource.of(new PairFactory(bannerProviderTimer, bannerSource, 7));
        bannerBridge = new Wrapper(this.bannerProvider, 20);
        CachedFactory graphContext = AppComponent.context(appForRenderers);
        ValueSource graphMetrics = AppComponent.metrics(appForRenderers);
        ValueSource graphNetworkClient = this.networkClient;
        ValueSource graphDevice = AppComponent.device(appForRenderers);
        RenderGraph renderGraph = new RenderGraph(graphContext, bannerBridge, graphMetrics, this.bannerProvider, adLoaderProvider, rendererDispatcher, graphNetworkClient, graphDevice, appForRenderers.extrasSource);
        ValueSource handlerTimer = AppComponent.timer(appForRenderers);
        ChainHandler timerHandler = new ChainHandler(handlerTimer, rendererDispatcher, 1);
        WrappedSet queueSetWrapper = new WrappedSet(queueSet);
        Dispatcher idleDispatcher = new Dispatcher(handler, 0);
        Wrapper2 idleWrapper = new Wrapper2(idleDispatcher, 21);
        CachedFactory mergerContext = AppComponent.context(appForRenderers);
        // The ad state merger reuses renderTaskHolder and the ad state provider, so it relies on
        // both being built in the render task block above.
        Merger adStateMerger = new Merger(renderTaskHolder, adState, mergerContext, graphNetworkClient, 19);
        EntryFactory lifecycleEntry = new EntryFactory(lifecycleProvider, 4);
        CachedFactory settingsNetwork = AppComponent.network(appForRenderers);
        SchemeParser settingsOptions = AppComponent.options(appForRenderers);
        TripleSource networkSettingsTriple = new TripleSource(rendererDispatcher, settingsNetwork, settingsOptions, 18);
        ValueSource webSettings = AppComponent.webSettings(appForRenderers);
        CachedFactory webSettingsContext = AppComponent.context(appForRenderers);
        ValueSource webSettingsSource = ValueSource.of(new PairedFactory(webSettings, webSettingsContext, 2));
        ValueSource webSettingsExecutor = AppComponent.executor(appForRenderers);
        PairFactory webSettingsPair = new PairFactory(webSettingsSource, webSettingsExecutor, 23);
        ValueSource interstitialInstall = AppComponent.installInfo(appForRenderers);
        interstitialProvider = ValueSource.of(new LinkedProvider(interstitialInstall, 9));
        ValueSource moduleExecutor = AppComponent.executor(appForRenderers);
        ValueSource moduleInstall = AppComponent.installInfo(appForRenderers);
        Counter moduleCounter;
        // moduleCounter is assigned the shared counter inline here and is read again by the flags
        // group two statements later.
        RenderModule renderModule = new RenderModule(moduleExecutor, moduleCounter = counter, appForRenderers.localeSource, webViews, rendererDispatcher, interstitialProvider, moduleInstall, appForRenderers.optionsSource);
        PairFactory clockPair = new PairFactory(this.clockProvider, this.lazyDispatcher, 26);
        ValueSource groupExecutor = AppComponent.executor(appForRenderers);
        InstanceSource groupFlags = AppComponent.flags(appForRenderers);
        Group flagsGroup = new Group(groupExecutor, moduleCounter, webViews, rendererDispatcher, groupFlags);
        CachedFactory requestContext = AppComponent.context(appForRenderers);
        ValueSource requestSdkInfo = AppComponent.sdkInfo(appForRenderers);
        ValueSource requestExecutor = AppComponent.executor(appForRenderers);
        RequestFactory requestFactory = new RequestFactory(requestContext, requestSdkInfo, requestExecutor, 1);
        CachedFactory serviceContext = AppComponent.context(appForRenderers);
        ServiceFactory contextService = new ServiceFactory(serviceContext, 15);
        SchemeParser viewBackground = AppComponent.backgroundExecutor(appForRenderers);
        CachedFactory viewContext = AppComponent.context(appForRenderers);
        ValueSource viewExecutor = AppComponent.executor(appForRenderers);
        CachedFactory viewNetwork = AppComponent.network(appForRenderers);
        ViewFactory viewFactoryEntry = new ViewFactory(viewBackground, viewContext, viewExecutor, settingsFactory, rendererDispatcher, viewNetwork);
        // Worked count: the renderer set receives 44 entries, with addAll used only for
        // storageHolder and loggerProvider, giving builder(42, 2). The add calls run in the order
        // the fields were built, followed by the locals and the app adapter entry.
        ProviderSetBuilder rendererBuilder = ProviderSet.builder(42, 2);
        rendererBuilder.add(eventRouter);
        rendererBuilder.add(queueProvider);
        rendererBuilder.add(queueBridge);
        rendererBuilder.add(queueHolder);
        rendererBuilder.add(timerProvider);
        rendererBuilder.add(timerBridge);
        rendererBuilder.add(timerHolder);
        rendererBuilder.add(rendererFactory);
        rendererBuilder.add(loaderProvider);
        rendererBuilder.add(loaderFactory);
        rendererBuilder.add(configBridge);
        rendererBuilder.add(this.configProvider);
        rendererBuilder.add(configHolder);
        rendererBuilder.add(sessionProvider);
        rendererBuilder.add(sessionBridge);
        rendererBuilder.add(sessionHolder);
        rendererBuilder.add(storageProvider);
        rendererBuilder.add(storageBridge);
        rendererBuilder.addAll(storageHolder);
        rendererBuilder.add(adapterProvider);
        rendererBuilder.add(adapterBridge);
        rendererBuilder.add(adapterHolder);
        rendererBuilder.add(bridgeProvider);
        rendererBuilder.add(bridgeHolder);
        rendererBuilder.addAll(loggerProvider);
        rendererBuilder.add(loggerBridge);
        rendererBuilder.add(loggerHolder);
        rendererBuilder.add(webRendererProvider);
        rendererBuilder.add(webRendererBridge);
        rendererBuilder.add(renderGraph);
        rendererBuilder.add(timerHandler);
        rendererBuilder.add(queueSetWrapper);
        rendererBuilder.add(idleWrapper);
        rendererBuilder.add(adStateMerger);
        rendererBuilder.add(lifecycleEntry);
        rendererBuilder.add(networkSettingsTriple);
        rendererBuilder.add(webSettingsPair);
        rendererBuilder.add(this.app.adapterEntry);
        rendererBuilder.add(renderModule);
        rendererBuilder.add(clockPair);
        rendererBuilder.add(flagsGroup);
        rendererBuilder.add(requestFactory);
        rendererBuilder.add(contextService);
        rendererBuilder.add(viewFactoryEntry);
        ProviderSet rendererSet = rendererBuilder.build();
        AppComponent appForPipeline = this.app;
        CachedFactory pipelineContext = AppComponent.context(appForPipeline);
        ValueSource pipelineHttp = AppComponent.httpClient(appForPipeline);
        // The renderer merger joins the app context, the 44-entry renderer set, signalsProvider
        // and the HTTP client. It becomes one argument of the render pipeline.
        Merger rendererMerger = new Merger(pipelineContext, rendererSet, signalsProvider, pipelineHttp, 20);
        ValueSource nativeTimer = AppComponent.timer(appForPipeline);
        ValueSource nativeDevice = AppComponent.device(appForPipeline);
        // The native renderer provider is wrapped by a SchemeParser. That parser is the one addAll
        // entry of the native set, and the set is fed to a ComparatorBuilder whose source becomes
        // the pipeline's last argument. rtbProviderTwo later wraps the same native provider.
        nativeRendererProvider = ValueSource.of(new Merger(nativeTimer, nativeDevice, this.dispatcher, this.lazyDispatcher, 3));
        ValueSource nativeParser = ValueSource.of(new SchemeParser(nativeRendererProvider, 29));
        ProviderSetBuilder nativeBuilder = ProviderSet.builder(0, 1);
        nativeBuilder.addAll(nativeParser);
        ProviderSet nativeSet = nativeBuilder.build();
        ValueSource nativeComparator = ValueSource.of(new ComparatorBuilder(nativeSet, 15));
        AppComponent appForPipelineState = this.app;
        CachedFactory pipelineNetwork = AppComponent.network(appForPipelineState);
        SchemeParser pipelineBackground = AppComponent.backgroundExecutor(appForPipelineState);
        // The pipeline gathers most earlier pieces: the web view provider, the render task holder,
        // the executor factory, both ad state sources, the clock provider, the renderer merger,
        // the dispatcher and the native comparator. Every one of them must be built above this
        // line.
        renderPipeline = new Pipeline(this.webViewProvider, pipelineNetwork, renderTaskHolder, executorFactory, adStateProvider, adStateSupplier, pipelineBackground, this.clockProvider, rendererMerger, this.dispatcher, nativeComparator);
        CachedFactory pipelineGroupContext = AppComponent.context(appForPipelineState);
        SchemeParser pipelineGroupBackground = AppComponent.backgroundExecutor(appForPipelineState);
        // The pipeline group adds the consent provider and the cookie store to the pipeline.
        // pipelineProvider bridges the group onto a background executor, and pipelineLink and the
        // later rtbLinkProvider are separate links over that provider.
        Group pipelineGroup = new Group(pipelineGroupContext, renderPipeline, this.consentProvider, this.cookieStore, pipelineGroupBackground, 8);
        SchemeParser pipelineProviderBackground = AppComponent.backgroundExecutor(appForPipelineState);
        pipelineProvider = ValueSource.of(new Bridge(pipelineGroup, pipelineProviderBackground, 28));
        ValueSource pipelineLink = ValueSource.of(new LinkedProvider(pipelineProvider, 7));
        // The loader set follows the builder rule: five add calls and two addAll calls, the latter
        // for the visibility and view trackers. Its last add is pipelineLink, so the pipeline
        // chain must be complete before this set is built.
        ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(5, 2);
        loaderSetBuilder.add(adLoaderBridge);
        loaderSetBuilder.add(rendererSupplierCache);
        loaderSetBuilder.add(cacheSupplier);
        loaderSetBuilder.addAll(visibilityTracker);
        loaderSetBuilder.addAll(viewTracker);
        loaderSetBuilder.add(renderTaskBridge);
        loaderSetBuilder.add(pipelineLink);
        ProviderSet loaderSet = loaderSetBuilder.build();
        // The pipeline bridge binds the scheduler to the loader set and is later passed to the
        // render state.
        pipelineBridge = ValueSource.of(new Bridge(scheduler, loaderSet, 12));
        Dispatcher loaderDispatcher = new Dispatcher(handler, 2);
        ValueSource pipelineDefault = ValueSource.of(Defaults.pipelineDefault);
        ValueSource scripts = this.scriptLoader;
        AppComponent appForLoader = this.app;
        CachedFactory loaderNetwork = AppComponent.network(appForLoader);
        ValueSource loaderMetrics = AppComponent.metrics(appForLoader);
        ValueSource loaderTimer = AppComponent.timer(appForLoader);
        ValueSource loaderWebSettings = AppComponent.webSettings(appForLoader);
        // pipelineHolder is a second RenderGraph, distinct from the one in the renderer set. It
        // takes the script loader, the banner bridge, the web view holder, its own dispatcher on
        // the handler and a pipeline default, and it feeds the session handler and the render
        // state.
        this.pipelineHolder = ValueSource.of(new RenderGraph(scripts, loaderNetwork, bannerBridge, loaderMetrics, this.webViewHolder, loaderDispatcher, pipelineDefault, loaderTimer, loaderWebSettings, 5));
        rendererRegistryLink = new QueueSource(config, 1);
        rendererFactoryLink = new Dispatcher(handler, 4);
        rendererLinkHolder = new ComponentFieldProvider(scheduler, 14);
        InstanceSource loaderFlags = AppComponent.flags(appForLoader);
        // The recursive renderer gets the flags, then the registry link, factory link and link
        // holder, then scripts and contextHolder. The same three link objects reach the registry
        // views further down in the order factory link, link holder, registry link.
        ViewFactory recursiveRenderer = new ViewFactory(loaderFlags, rendererRegistryLink, rendererFactoryLink, rendererLinkHolder, scripts, contextHolder, 6);
        MapBuilder recursiveBuilder = Map2.builder(1);
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
        nativeRendererMap = recursiveBuilder.build();
        // Wraps this component while the constructor is still running. Fields assigned below, such
        // as firstPartyProvider and networkLoader, hold null at this point, so nothing given this
        // source may read them before construction finishes.
        nativeRendererSupplier = InstanceSource.of(this.self);
        ValueSource thirdPartyWebViews = this.webViewHolder;
        AppComponent appForThirdParty = this.app;
        ValueSource thirdPartyGestures = AppComponent.gestures(appForThirdParty);
        // The third-party task and the RTB observer both receive the web view holder and the self
        // source. Their mergers both start with the web view provider and a render policy fetched
        // separately, and they are stored under "ThirdPartyRenderer" and "RtbRendererNative".
        TaskNode thirdPartyTask = new TaskNode(thirdPartyWebViews, nativeRendererSupplier, thirdPartyGestures, 1);
        ValueSource thirdPartyWebViewProvider = this.webViewProvider;
        ValueSource thirdPartyPolicy = AppComponent.renderPolicy(appForThirdParty);
        Merger thirdPartyMerger = new Merger(thirdPartyWebViewProvider, thirdPartyPolicy, appForThirdParty.bidSource, thirdPartyTask, 15);
        ValueSource rtbInstall = AppComponent.installInfo(appForThirdParty);
        // rtbPair reuses interstitialProvider, which was built earlier from install info, together
        // with a fresh install info source.
        PairFactory rtbPair = new PairFactory(interstitialProvider, rtbInstall, 22);
        CachedFactory rtbNetwork = AppComponent.network(appForThirdParty);
        EventObserver rtbObserver = new EventObserver(thirdPartyWebViews, nativeRendererSupplier, rtbNetwork);
        ValueSource rtbPolicy = AppComponent.renderPolicy(appForThirdParty);
        Merger rtbMerger = new Merger(thirdPartyWebViewProvider, rtbPolicy, rtbPair, rtbObserver, 15);
        MapBuilder thirdPartyBuilder = Map2.builder(2);
        thirdPartyBuilder.putProvider("ThirdPartyRenderer", thirdPartyMerger);
        thirdPartyBuilder.putProvider("RtbRendererNative", rtbMerger);
        Map2 thirdPartyMap = thirdPartyBuilder.build();
        AppComponent appForFirstParty = this.app;
        CachedFactory firstPartyContext = AppComponent.context(appForFirstParty);
        // Two nested SettingFactory.create calls: the first wraps a context service factory, and
        // the second wraps a bridge of that result with a timer. Only the outer firstPartyBridge
        // is used, as the second argument of the ad renderer factory.
        SingleSource firstPartyService = SettingFactory.create(new ServiceFactory(firstPartyContext, 3));
        ValueSource firstPartyTimer = AppComponent.timer(appForFirstParty);
        SingleSource firstPartyBridge = SettingFactory.create(new Bridge(firstPartyService, firstPartyTimer, 15));
        CachedFactory thirdPartyContext = AppComponent.context(appForFirstParty);
        ValueSource thirdPartyExecutor = AppComponent.executor(appForFirstParty);
        // Despite its name, thirdPartyProvider is a RequestFactory over context, executor and
        // signalsProvider. It is passed into the render module stored as thirdPartyRenderer.
        thirdPartyProvider = ValueSource.of(new RequestFactory(thirdPartyContext, thirdPartyExecutor, signalsProvider, 0));
        Wrapper2 jsonWrapper = new Wrapper2(appForFirstParty.jsonSource, 8);
        ValueSource firstPartyWebViews = this.webViewHolder;
        ValueSource firstPartyWebSettings = AppComponent.webSettings(appForFirstParty);
        CachedFactory firstPartyNetwork = AppComponent.network(appForFirstParty);
        AppComponent.registry(appForFirstParty);
        ValueSource firstPartyEvents = this.eventSource;
        ValueSource firstPartyQueue = AppComponent.queue(appForFirstParty);
        ValueSource firstPartyClock = AppComponent.clock(appForFirstParty);
        // thirdPartyRenderer is built before firstPartyModule because the module and the ad
        // renderer factory both take it as an argument.
        thirdPartyRenderer = ValueSource.of(new RenderModule(firstPartyWebViews, firstPartyWebSettings, thirdPartyProvider, firstPartyNetwork, firstPartyEvents, jsonWrapper, firstPartyQueue, firstPartyClock));
        ValueSource rendererFlag = ValueSource.of(SignalsFactory.rendererFlag);
        Dispatcher firstPartyDispatcher = this.dispatcher;
        ValueSource firstPartyGestures = AppComponent.gestures(appForFirstParty);
        ValueSource firstPartyHttp = AppComponent.httpClient(appForFirstParty);
        ValueSource firstPartyPreferences = AppComponent.preferences(appForFirstParty);
        ValueSource firstPartyModule = ValueSource.of(new RenderModule(firstPartyDispatcher, firstPartyGestures, thirdPartyRenderer, firstPartyWebViews, firstPartyHttp, firstPartyPreferences, appForFirstParty.deviceSource, rendererFlag));
        ValueSource adWebSettings = AppComponent.webSettings(appForFirstParty);
        CachedFactory adNetwork = AppComponent.network(appForFirstParty);
        AppComponent.registry(appForFirstParty);
        ValueSource adExecutor = AppComponent.executor(appForFirstParty);
        ValueSource adHttp = AppComponent.httpClient(appForFirstParty);
        ValueSource adPreferences = AppComponent.preferences(appForFirstParty);
        ValueSource adQueue = AppComponent.queue(appForFirstParty);
        ValueSource adClock = AppComponent.clock(appForFirstParty);
        // The ad renderer factory gathers fifteen sources, including firstPartyModule,
        // thirdPartyRenderer and the shared event source. The same factory instance is then passed
        // both directly and wrapped to the Bridge on the next lines.
        AdRendererFactory adRendererFactory = new AdRendererFactory(firstPartyWebViews, firstPartyBridge, adWebSettings, adNetwork, firstPartyEvents, firstPartyDispatcher, firstPartyModule, thirdPartyRenderer, adExecutor, adHttp, adPreferences, appForFirstParty.deviceSource, rendererFlag, adQueue, adClock);
        Wrapper2 adRendererWrapper = new Wrapper2(adRendererFactory, 13);
        Bridge adRendererBridge = new Bridge(adRendererFactory, adRendererWrapper, 16);
        ValueSource handlerSource = appForFirstParty.handlerSource;
        // The first-party merger combines the self source, the ad renderer bridge, the app handler
        // source and the renderer flag. It is stored under "FirstPartyRenderer".
        Merger firstPartyMerger = new Merger(nativeRendererSupplier, adRendererBridge, handlerSource, rendererFlag, 14);
        MapBuilder firstPartyBuilder = Map2.builder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyMerger);
        Map2 firstPartyMap = firstPartyBuilder.build();
        AppComponent appForRegistry = this.app;
        InstanceSource registryFlags = AppComponent.flags(appForRegistry);
        ValueSource registryScripts = this.scriptLoader;
        ValueSource registryViews = ValueSource.of(new ViewFactory(registryFlags, rendererFactoryLink, rendererLinkHolder, rendererRegistryLink, appForRegistry.jsonSource, registryScripts, 3));
        // The renderer maps group collects the three name-keyed maps, the registry views and the
        // message queue. The session handler and the render state both take this same group
        // instance.
        ValueSource rendererMaps = ValueSource.of(new Group(nativeRendererMap, thirdPartyMap, firstPartyMap, registryViews, messageQueue));
        ValueSource sessionExecutor = AppComponent.executor(appForRegistry);
        ValueSource holderPipeline = this.pipelineHolder;
        SessionHandler sessionHandler = new SessionHandler(sessionExecutor, rendererMaps, registryScripts, holderPipeline, 2);
        CachedFactory renderStateContext = AppComponent.context(appForRegistry);
        ValueSource renderStatePreferences = AppComponent.preferences(appForRegistry);
        ValueSource renderStateExecutor = AppComponent.executor(appForRegistry);
        // The render state is stored as firstPartyProvider and gathers the web view provider,
        // scripts, the pipeline bridge, pipelineHolder, the renderer maps, contextHolder,
        // signalsProvider, the session handler and the first network client. It then goes to the
        // ad loader graph.
        firstPartyProvider = new RenderState(renderStateContext, this.webViewProvider, registryScripts, pipelineBridge, holderPipeline, renderStatePreferences, rendererMaps, renderStateExecutor, contextHolder, signalsProvider, sessionHandler, this.networkClient);
        SchemeParser bannerParser = new SchemeParser(this.bannerProvider, 27);
        ValueSource rendererValues = ValueSource.of(new ValueSupplier(rendererSupplier, 13));
        ProviderSetBuilder firstPartySetBuilder = ProviderSet.builder(2, 0);
        firstPartySetBuilder.add(bannerParser);
        firstPartySetBuilder.add(rendererValues);
        ProviderSet firstPartySet = firstPartySetBuilder.build();
        // The first-party supplier is a comparator over a two-entry set, a banner parser and a
        // renderer value wrapper, which matches builder(2, 0).
        firstPartySupplier = ValueSource.of(new ComparatorBuilder(firstPartySet, 14));
        // Always wraps null, so the ad loader graph receives an empty network configuration source
        // from this component.
        networkConfig = InstanceSource.ofNullable(null);
        AppComponent appForNetwork = this.app;
        CachedFactory networkContext = AppComponent.context(appForNetwork);
        ServiceFactory networkService = new ServiceFactory(networkContext, 10);
        networkClientHolder = new Wrapper2(appForNetwork.dataSource, 19);
        CachedFactory endpointContext = AppComponent.context(appForNetwork);
        ValueSource endpointViews = AppComponent.views(appForNetwork);
        Group engineGroup;
        // endpointGroup and engineGroup name the same Group instance, which is used by both
        // networkBridge and endpointBridge. The casts fix the static argument types that Java uses
        // to choose among Group's constructors.
        Group endpointGroup = engineGroup = new Group((BaseFactory) endpointContext, (BaseFactory) appForNetwork.cacheSource, (BaseFactory) networkClientHolder, appForNetwork.endpointSource, endpointViews, 7);
        ValueSource networkViews = AppComponent.views(appForNetwork);
        CachedFactory networkGroupContext = AppComponent.context(appForNetwork);
        CachedFactory networkGroupNetwork = AppComponent.network(appForNetwork);
        networkBridge = new Group(networkService, engineGroup, networkViews, networkGroupContext, networkGroupNetwork, 6);
        LinkedProvider networkWebViewLink = new LinkedProvider(this.webViewHolder, 6);
        Bridge endpointBridge = new Bridge(networkWebViewLink, endpointGroup, 22);
        CachedFactory networkViewContext = AppComponent.context(appForNetwork);
        ValueSource networkViewExecutor = AppComponent.executor(appForNetwork);
        // The network view factory receives the endpoint bridge, the consent provider and
        // signalsProvider, and is stored in a one-entry map under "Network".
        ViewFactory networkViewFactory = new ViewFactory(networkViewContext, this.dispatcher, endpointBridge, networkViewExecutor, this.consentProvider, signalsProvider);
        LinkedHashMap networkMap = CollectionUtil.newLinkedMap(1);
        networkMap.put("Network", networkViewFactory);
        ProviderMap networkProviders = new ProviderMap(networkMap);
        SchemeParser signalsBannerParser = new SchemeParser(this.bannerProvider, 26);
        ValueSource rendererSignals = ValueSource.of(new ValueSupplier(rendererSupplier, 15));
        AppComponent appForSignals = this.app;
        CachedFactory signalsContext = AppComponent.context(appForSignals);
        CachedFactory signalsNetwork = AppComponent.network(appForSignals);
        SchemeParser signalsBackground = AppComponent.backgroundExecutor(appForSignals);
        ValueSource signalsEnvironment = AppComponent.environment(appForSignals);
        ValueSource signalsViews = AppComponent.views(appForSignals);
        ValueSource signalsViewFactory = ValueSource.of(new ViewFactory(signalsContext, this.dispatcher, signalsNetwork, signalsBackground, signalsEnvironment, signalsViews));
        ValueSource signalsWrapper = ValueSource.of(new Wrapper(signalsViewFactory, 17));
        ValueSource workerWrapper = ValueSource.of(new Wrapper(appForSignals.workerSource, 15));
        ValueSource cacheSignals = ValueSource.of(new ValueSupplier(cacheProvider, 16));
        ValueSupplier measurementSignals = new ValueSupplier(this.measurementProvider, 27);
        ComponentFieldProvider schedulerSignals = new ComponentFieldProvider(scheduler, 11);
        LinkedProvider renderTaskSignals = new LinkedProvider(renderTaskProvider, 3);
        CachedFactory localeContext = AppComponent.context(appForSignals);
        ValueSource signalsLocale = AppComponent.locale(appForSignals);
        PairedFactory signalsLocaleFactory = new PairedFactory(localeContext, signalsLocale, 3);
        ValueSource localeWrapper = ValueSource.of(new Wrapper2(signalsLocaleFactory, 17));
        // The signals set follows the builder rule with seven add calls and two addAll calls, the
        // latter for the measurement and scheduler providers. The comparator built from it is used
        // in two places: the network signals bridge and the ad loader module.
        ProviderSetBuilder signalsSetBuilder = ProviderSet.builder(7, 2);
        signalsSetBuilder.add(signalsBannerParser);
        signalsSetBuilder.add(rendererSignals);
        signalsSetBuilder.add(signalsWrapper);
        signalsSetBuilder.add(workerWrapper);
        signalsSetBuilder.add(cacheSignals);
        signalsSetBuilder.addAll(measurementSignals);
        signalsSetBuilder.addAll(schedulerSignals);
        signalsSetBuilder.add(renderTaskSignals);
        signalsSetBuilder.add(localeWrapper);
        ProviderSet signalsSet = signalsSetBuilder.build();
        ComparatorBuilder signalsComparator = new ComparatorBuilder(signalsSet, 10);
        Bridge networkSignals = new Bridge(networkProviders, signalsComparator, 24);
        AppComponent appForAdLoader = this.app;
        CachedFactory adLoaderContext = AppComponent.context(appForAdLoader);
        ValueSource adLoaderExecutor = AppComponent.executor(appForAdLoader);
        // webViewBridge joins a wrapped context-executor factory to the web view provider.
        // gatewayBridge joins a second such factory, built with a different integer, to a fetch
        // merger that also reuses networkClientHolder.
        PairedFactory adLoaderFactory = new PairedFactory(adLoaderContext, adLoaderExecutor, 5);
        Wrapper2 adLoaderWrapper = new Wrapper2(adLoaderFactory, 18);
        ValueSource adLoaderWebViews = this.webViewProvider;
        Bridge webViewBridge = new Bridge(adLoaderWrapper, adLoaderWebViews, 26);
        CachedFactory gatewayContext = AppComponent.context(appForAdLoader);
        ValueSource gatewayExecutor = AppComponent.executor(appForAdLoader);
        PairedFactory gatewayFactory = new PairedFactory(gatewayContext, gatewayExecutor, 4);
        CachedFactory fetchContext = AppComponent.context(appForAdLoader);
        Merger fetchMerger = new Merger(fetchContext, appForAdLoader.fetchSource, appForAdLoader.gatewaySource, networkClientHolder, 10);
        Bridge gatewayBridge = new Bridge(gatewayFactory, fetchMerger, 25);
        Dispatcher adLoaderDispatcher = this.dispatcher;
        CachedFactory adLoaderNetwork = AppComponent.network(appForAdLoader);
        ValueSource adLoaderViews = AppComponent.views(appForAdLoader);
        CachedFactory adLoaderModuleContext = AppComponent.context(appForAdLoader);
        RenderModule adLoaderModule = new RenderModule(signalsComparator, gatewayBridge, adLoaderWebViews, adLoaderDispatcher, adLoaderNetwork, adLoaderViews, signalsProvider, adLoaderModuleContext);
        // The ad loader graph is the last assembled consumer and takes thirteen earlier pieces,
        // from requestBuilder and jsBridgeRegistry through the render state, network bridge,
        // pipeline and network signals to the ad loader module. Every one of them must be built
        // above this line.
        networkLoader = ValueSource.of(new AdLoaderGraph(requestBuilder, adLoaderDispatcher, adLoaderWebViews, jsBridgeRegistry, firstPartyProvider, firstPartySupplier, networkConfig, networkBridge, renderPipeline, networkSignals, contextHolder, webViewBridge, adLoaderModule));
        ValueSource measurement = this.measurementProvider;
        // From here on, the fields are standalone wrappers around the measurement provider, the
        // scheduler, the banner provider, the renderer supplier, the cache provider, the native
        // renderer provider, the pipeline provider, the render task provider, or Counters. Apart
        // from the two comparator sets at the end, none of them is combined with another.
        networkCallback = new ValueSupplier(measurement, 25);
        networkBridgeLink = new Counter(18);
        ValueSource banners = this.bannerProvider;
        networkHolder = new SchemeParser(banners, 23);
        networkSupplier = new ValueSupplier(measurement, 23);
        networkBridgeHolder = new ComponentFieldProvider(scheduler, 5);
        networkFactory = new Dispatcher(handler, 1);
        networkSettings = new SchemeParser(banners, 22);
        networkState = ValueSource.of(new ValueSupplier(rendererSupplier, 10));
        ValueSource rtbMeasurement = this.measurementProvider;
        rtbProvider = new ValueSupplier(rtbMeasurement, 29);
        rtbBridge = new ComponentFieldProvider(scheduler, 1);
        ValueSource rtbBanners;
        // rtbBanners and rtbRenderers are assigned inline and reused below by rtbProviderOne and
        // rtbProviderThree.
        rtbHolder = new SchemeParser(rtbBanners = this.bannerProvider, 24);
        ValueSource rtbRenderers;
        rtbSupplier = ValueSource.of(new ValueSupplier(rtbRenderers = rendererSupplier, 12));
        rtbLink = new LinkedProvider(rtbMeasurement, 0);
        rtbFactory = new ComponentFieldProvider(scheduler, 4);
        this.rtbState = new ComponentFieldProvider(scheduler, 10);
        rtbConfig = new Counter(21, false);
        this.rtbOptions = new Counter(23, false);
        rtbTracker = new ComponentFieldProvider(scheduler, 13);
        rtbProviderOne = ValueSource.of(new SchemeParser(rtbBanners, 25));
        this.rtbProviderTwo = ValueSource.of(new SchemeParser(nativeRendererProvider, 28));
        rtbProviderThree = ValueSource.of(new ValueSupplier(rtbRenderers, 14));
        rtbProviderFour = ValueSource.of(new ValueSupplier(cacheProvider, 18));
        rtbLinkOne = new ValueSupplier(rtbMeasurement, 26);
        rtbLinkTwo = new ComponentFieldProvider(scheduler, 6);
        rtbLinkConfig = new Counter(19, false);
        rtbLinkProvider = ValueSource.of(new LinkedProvider(pipelineProvider, 8));
        this.rtbLinkBridge = new ValueSupplier(rtbMeasurement, 28);
        this.rtbLinkHolder = new ComponentFieldProvider(scheduler, 12);
        int setSentinel = ProviderSet.sentinel;
        List emptyProviders = Collections.emptyList();
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(this.rtbLinkBridge);
        collectionProviders.add(this.rtbLinkHolder);
        // Built directly rather than through a builder, with an empty individual list and a
        // two-entry collection list, which is the shape builder(0, 2) would describe. The list
        // holds the instances in rtbLinkBridge and rtbLinkHolder at this moment, so a later
        // reassignment of those non-final fields does not change the set.
        ProviderSet rtbLinkSet = new ProviderSet(emptyProviders, collectionProviders);
        this.rtbLinkSupplier = ValueSource.of(new ComparatorBuilder(rtbLinkSet, 13));
        rtbLinkFactory = new ComponentFieldProvider(scheduler, 0);
        this.rtbLinkConfigTwo = new Counter(24, false);
        rtbLinkState = new ComponentFieldProvider(scheduler, 3);
        rtbLinkTracker = new ComponentFieldProvider(scheduler, 15);
        this.rtbLinkTrackerTwo = new ComponentFieldProvider(scheduler, 7);
        this.rtbLinkQueue = new LinkedProvider(renderTaskProvider, 2);
        rtbLinkOptions = new Counter(22);
        // tailTracker is never stored in a field; it is reachable only through the one-entry set
        // and the comparator kept in rtbLinkSupplierTwo.
        ComponentFieldProvider tailTracker = new ComponentFieldProvider(scheduler, 8);
        ProviderSetBuilder tailBuilder = ProviderSet.builder(0, 1);
        tailBuilder.addAll(tailTracker);
        ProviderSet tailSet = tailBuilder.build();
        rtbLinkSupplierTwo = ValueSource.of(new ComparatorBuilder(tailSet, 7));
    }
}
