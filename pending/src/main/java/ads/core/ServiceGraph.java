/*
 * Builds one fixed object graph for ad loading: a single constructor creates every provider,
 * handler, renderer and loader and exposes them as public fields. Control runs straight down the
 * constructor, and each object is built from objects created above it, so the order of steps is
 * the dependency order. A few objects are shared across many branches: the Dispatcher in
 * bridgeHolder over storage, bidderProvider, auctionProvider, timingProvider, viewProvider and
 * defaultCounter. The graph hands itself to several renderers while the constructor is still
 * running. Most work flows into a few end products: adLoaderProvider, rendererMapProvider,
 * gatewayProvider and optionsSetProvider.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only the constructor assigns these fields. The fields from localeProvider through keyProvider
 * are declared without final, so they are the only ones that can be reassigned after construction;
 * all others are fixed once the constructor returns.
 */
public final class ServiceGraph {
    /**
     * A field initializer sets this before the constructor body runs, so it already points at this
     * instance when the body wraps it with InstanceSource.of and passes it to renderers.
     */
    public final ServiceGraph self = this;
    public final AppComponent appModule;
    public final Options options;
    public final Storage storage;
    public final ConfigHolder configHolder;
    /**
     * Built with ValueSource.memoize around a Composite of the context and configSource. It is
     * read again by metricsHolder and by the Gateway placed in the handler set.
     */
    public final ValueSource settingsProvider;
    public final Provider metricsHolder;
    /**
     * Feeds repositoryProvider and, much later, the policyHolder pipeline, so it has to be built
     * before both.
     */
    public final ServiceFactory settingsFactory;
    public final ValueSource clockProvider;
    public final ValueSource repositoryProvider;
    /**
     * Wraps the scheduler argument. sessionProvider uses it, and so does lifecycleLink in the
     * handler set.
     */
    public final InstanceSource lifecycleHolder;
    public final ValueSource sessionProvider;
    public final ValueSource sessionHolderProvider;
    /**
     * The one Dispatcher over storage that most of the graph shares. The other Dispatchers built
     * from storage (primaryDispatcher, gatewayDispatcher, recursiveDispatcher and queueHolder) are
     * separate instances, each with a different trailing integer.
     */
    public final Dispatcher bridgeHolder;
    public final ValueSource bridgeProvider;
    /**
     * A NetworkClient that several branches take directly: the renderer selector chain,
     * rendererLink, both Gateways, deviceHolder, delayGroup and the orchestrator.
     */
    public final ValueSource rendererProvider;
    public final ValueSource rendererSelectorProvider;
    public final ValueSource rendererHolder;
    public final ValueSource bannerProvider;
    public final Supplier bannerHolder;
    public final ComponentFieldProvider eventHolder;
    public final ValueSource cacheProvider;
    public final Provider cacheHolder;
    public final ValueSource signalsProvider;
    public final ValueSource signalsRenderer;
    public final ValueSource signalsBundleProvider;
    public final ValueSource adProvider;
    public final Bridge adFactory;
    /**
     * Memoized Composite of the callback executor and the join chain. The policy pipeline, auction
     * results, every renderer that takes auctions, the orchestrator and the ad loader all depend
     * on it.
     */
    public final ValueSource auctionProvider;
    /**
     * Built from storage and the shared context. It is the most widely reused source in the graph:
     * bidderHolder, the bidder selector, response handling, cookie settings, the gateway, the
     * aggregators and every renderer that takes bidders.
     */
    public final ValueSource bidderProvider;
    public final Provider bidderHolder;
    public final ValueSource bidderSelectorProvider;
    public final ValueSource auctionResultProvider;
    public final Wrapper2 requestHolder;
    public final Bridge requestProvider;
    public final Bridge requestBuilderProvider;
    public final Bridge responseProvider;
    public final Composite responseParserProvider;
    public final Composite contextSetProvider;
    public final Composite versionProvider;
    public final Composite bidderLinkProvider;
    public final Composite contextServiceHandler;
    public final Composite contextSettingsHandler;
    public final Composite localeHandler;
    public final Pair responseHandler;
    public final Composite contextStateHandler;
    public final Pair screenHandler;
    public final Provider dispatcherHandler;
    public final Composite loaderHandler;
    public final Provider dispatcherStateHandler;
    public final Composite browserHandler;
    public final Composite storageHandler;
    public final Composite contextViewHandler;
    public final Composite clockHandler;
    public final Composite sessionHandler;
    public final Provider dispatcherSetHandler;
    /**
     * Pairs a time source with a memoized timing triple. Many Transformers wrap it, each with a
     * different trailing integer; some feed signal chains and some are stored directly as fields.
     */
    public final ValueSource timingProvider;
    public final Wrapper timingWrapper;
    public final ValueSource identityProvider;
    public final ValueSource viewProvider;
    public final ValueSource deviceMetricsProvider;
    /**
     * The policy pipeline. It combines auctions, bidders, settings, consent, the clock, the merged
     * handler set, bridgeHolder and the metrics chain, and both policyGroup and the ad loader take
     * it.
     */
    public final Pipeline policyHolder;
    public final ValueSource policyGroupProvider;
    /**
     * Memoized Bridge of options and the seven-entry option set. The delay renderer group and the
     * orchestrator read it.
     */
    public final ValueSource optionsSetProvider;
    public final NetworkClient deviceHolder;
    public final Bridge networkProvider;
    public final ValueSource storageBridgeProvider;
    /**
     * The memoized Gateway that the renderer selector and the orchestrator take. It is a different
     * instance from the Gateway placed in the handler set.
     */
    public final ValueSource gatewayProvider;
    public final ValueSource viewStateProvider;
    public final Ticker gateHolder;
    /**
     * Memoized wrapper around the seven named renderers. The renderer selector and the
     * orchestrator look renderers up through it.
     */
    public final ValueSource rendererMapProvider;
    /**
     * The top of the ad loading branch: a memoized Assembler built from thirteen parts, assembled
     * near the end of the constructor.
     */
    public final ValueSource adLoaderProvider;
    public final Supplier bannerSupplier;
    public final Counter poolHolder;
    public final Transformer timingTransformer;
    public final Supplier flagHolder;
    public final ComponentFieldProvider optionsHolder;
    public final Dispatcher queueHolder;
    /**
     * The non-final fields from here to keyProvider can be replaced after construction. Anything
     * that copied the old value during construction keeps that copy.
     */
    public Transformer localeProvider;
    public ValueSource sessionStateProvider;
    public Supplier bannerStateHolder;
    public ComponentFieldProvider themeProvider;
    public Transformer fontProvider;
    public ValueSource fontHolder;
    public Provider bannerLinkHolder;
    public ComponentFieldProvider orientationHolder;
    public ComponentFieldProvider sizeHolder;
    public Counter batteryHolder;
    public Counter memoryHolder;
    public ComponentFieldProvider sensorHolder;
    public ValueSource audioProvider;
    public ValueSource videoProvider;
    public ValueSource sessionMetricsProvider;
    public ValueSource rendererStateProvider;
    public ValueSource policyStateProvider;
    public ComponentFieldProvider imageProvider;
    public Supplier textHolder;
    public ComponentFieldProvider textProvider;
    public ValueSource inputProvider;
    public ComponentFieldProvider inputHolder;
    public Counter keyHolder;
    public ComponentFieldProvider keyProvider;
    public final Queue clickHolder;
    public final Supplier touchHolder;
    public final ComponentFieldProvider dragHolder;
    public final Counter hoverHolder;
    public final ComponentFieldProvider focusHolder;
    public final ComponentFieldProvider scrollHolder;
    public final Provider cacheLinkHolder;
    public final Queue pinchHolder;
    public final ValueSource videoHolder;
    public final Counter swipeHolder;
    public final Counter tapHolder;

    /**
     * Has no branches or loops, so it runs every step on every call. Moving a step above something
     * it uses is a compile error for locals and final fields, and it reads null for the non-final
     * fields. requestModule, mapBuilder, loaderModule and tickerConfig are each used only in a few
     * places further down; scheduler and clock are the only arguments wrapped with
     * InstanceSource.ofNullable.
     */
    public ServiceGraph(AppComponent appModule, RequestModule requestModule, ConfigHolder configHolder, Options options, Storage storage, MapBuilder mapBuilder, LoaderModule loaderModule, ConfigHolder tickerConfig, Scheduler scheduler, Clock clock) {
        this.appModule = appModule;
        this.options = options;
        this.storage = storage;
        this.configHolder = configHolder;
        ContextSource context = appModule.context;
        Transformer configSource;
        // configSource is captured here by an inline assignment so rendererProvider can reuse it.
        // settingsProvider is the memoized form, and metricsHolder wraps it without memoize.
        settingsProvider = ValueSource.memoize(new Composite(context, configSource = appModule.configSource, 27));
        this.metricsHolder = new Provider(settingsProvider, 22);
        ContextSource appContext;
        // appContext is an alias of appModule.context. It is reused for repositoryProvider and
        // rendererProvider.
        settingsFactory = new ServiceFactory(appContext = appModule.context, 8);
        clockProvider = ValueSource.memoize(SignalsFactory.CLOCK);
        Counter executorFactory = SignalsFactory.EXECUTOR;
        // Takes settingsFactory and clockProvider, so both are built first. The result later feeds
        // sessionProvider, the signals bridge and the first-party aggregator.
        repositoryProvider = ValueSource.memoize(new Group(appContext, settingsFactory, appModule.executor, executorFactory, clockProvider, 5));
        // Uses ofNullable rather than the InstanceSource.of call used for self further down. The
        // scheduler argument reaches sessionProvider and lifecycleLink only through this wrapper.
        lifecycleHolder = InstanceSource.ofNullable(scheduler);
        this.sessionProvider = ValueSource.memoize(new Coupler(repositoryProvider, lifecycleHolder, 1));
        // sessionProvider gets several Supplier wrappers in this constructor, each with its own
        // integer: 11 here, then 13, 15, 10, 12 and 14 further down.
        sessionHolderProvider = ValueSource.memoize(new Supplier(this.sessionProvider, 11));
        this.bridgeHolder = new Dispatcher(storage, 3);
        // bridgeHolder and bridgeProvider travel together into rendererProvider, cacheProvider and
        // deviceMetricsProvider. clockPair and storageBridgeProvider take bridgeProvider on its
        // own.
        this.bridgeProvider = ValueSource.memoize(new Holder(this.bridgeHolder, 3));
        // A single shared counter. It goes into rendererProvider, counterSet, sessionTriple, the
        // aggregator, flagGroup and deviceHolder.
        Counter defaultCounter = Defaults.COUNTER;
        ValueSource timeSource;
        this.rendererProvider = ValueSource.memoize(new NetworkClient(appContext, timeSource = appModule.timeSource, configSource, this.bridgeHolder, this.bridgeProvider, defaultCounter, appModule.requestConfig));
        // The renderer selector reads the same timeSource that rendererProvider was built with,
        // because timeSource was captured inline on the line above.
        rendererSelectorProvider = ValueSource.memoize(new Pair(this.rendererProvider, timeSource, 18));
        this.rendererHolder = ValueSource.memoize(new Supplier(rendererSelectorProvider, 17));
        this.bannerProvider = ValueSource.memoize(new Coupler(appModule.bannerSource, appModule.bannerConfig, 2));
        bannerHolder = new Supplier(this.bannerProvider, 24);
        // ComponentFieldProvider over options recurs throughout the constructor with different
        // integers. Each call makes a new object, so this eventHolder is not the same instance as
        // optionsEntry or optionsHolder.
        eventHolder = new ComponentFieldProvider(options, 2);
        this.cacheProvider = ValueSource.memoize(new Triple(appModule.cacheSource, this.bridgeHolder, this.bridgeProvider, 15));
        cacheHolder = new Provider(this.cacheProvider, 4);
        this.signalsProvider = ValueSource.memoize(Defaults.SIGNALS);
        this.signalsRenderer = ValueSource.memoize(SignalsFactory.RENDERER);
        int mapMarker = ProviderMap.initMarker;
        // The map is a LinkedHashMap, so it keeps insertion order: SIGNALS first, then RENDERER.
        // Each provider is passed to Checks.checkNotNull with the label "provider" before it is
        // put in.
        LinkedHashMap signalMap = CollectionUtils.newLinkedHashMap(2);
        SignalType signalsType = SignalType.SIGNALS;
        ValueSource signals = this.signalsProvider;
        Checks.checkNotNull(signals, "provider");
        signalMap.put(signalsType, signals);
        SignalType rendererType = SignalType.RENDERER;
        ValueSource renderer = this.signalsRenderer;
        Checks.checkNotNull(renderer, "provider");
        signalMap.put(rendererType, renderer);
        ProviderMap signalRenderers = new ProviderMap(signalMap);
        // Combines repositoryProvider with the two-entry signal map. signalsBundleProvider wraps
        // the result and joins the auction chain through addAll.
        Bridge signalsBridge = new Bridge(repositoryProvider, signalRenderers, 19);
        signalsBundleProvider = ValueSource.memoize(new Wrapper2(signalsBridge, 16));
        // Both builder arguments match the calls that follow: two add calls and zero addAll calls.
        // Every ProviderSet.builder call in this constructor follows that pattern; the handler
        // set, for example, has 43 add calls and 2 addAll calls.
        ListBuilder rendererEntries = ProviderSet.builder(2, 0);
        rendererEntries.add(Defaults.RENDERER_ENTRY);
        rendererEntries.add(SignalsFactory.SIGNAL_ENTRY);
        ProviderSet rendererSet = rendererEntries.build();
        // Pairs the renderer NetworkClient with the two-entry renderer set and the component's
        // renderer config. rendererChain wraps it for the join set.
        ValueSource rendererLink = ValueSource.memoize(new Triple(this.rendererProvider, rendererSet, appModule.rendererConfig, 13));
        ValueSource rendererChain = ValueSource.memoize(new Supplier(rendererLink, 20));
        // Not memoized, unlike most entries in the join set. It enters that set through addAll
        // rather than add.
        Provider bannerLink = new Provider(this.bannerProvider, 1);
        adProvider = ValueSource.memoize(SignalsFactory.AD);
        ContextSource sharedContext;
        // The ad chain is built in steps: a service factory on the shared context, then adFactory
        // with the ad settings, then adCreative with the ad policy, then a Composite with
        // adProvider. adFactory is kept as a field because policyGroup reuses it.
        ServiceFactory adServices = new ServiceFactory(sharedContext = appModule.context, 11);
        adFactory = new Bridge(adServices, appModule.adSettings, 27);
        Bridge adCreative = new Bridge(adFactory, appModule.adPolicy, 29);
        Composite adPipe = new Composite(adProvider, adCreative, 0);
        ValueSource adChain = ValueSource.memoize(new Wrapper2(adPipe, 20));
        // Builder arguments of two adds and two addAlls match the four calls below. They
        // alternate: the signals bundle by addAll, the renderer chain by add, the banner link by
        // addAll and the ad chain by add.
        ListBuilder joinEntries = ProviderSet.builder(2, 2);
        joinEntries.addAll(signalsBundleProvider);
        joinEntries.add(rendererChain);
        joinEntries.addAll(bannerLink);
        joinEntries.add(adChain);
        ProviderSet joinChain = joinEntries.build();
        Chain chain = new Chain(joinChain, 24);
        ValueSource callbackExecutor;
        // callbackExecutor is captured inline and reused by seven handlers: requestProvider,
        // requestBuilderProvider, responseProvider, responseParserProvider, contextSetProvider,
        // versionProvider and bidderLinkProvider. These are the first seven entries of the handler
        // set.
        auctionProvider = ValueSource.memoize(new Composite(callbackExecutor = appModule.callbackExecutor, chain, 28));
        bidderProvider = ValueSource.memoize(new Bridge(storage, sharedContext, 10));
        bidderHolder = new Provider(bidderProvider, 5);
        // Takes both bidderProvider and its Provider wrapper bidderHolder. policyHolder and
        // bidderMerger take this selector as well.
        bidderSelectorProvider = ValueSource.memoize(new Bridge(bidderProvider, bidderHolder, 23));
        auctionResultProvider = ValueSource.memoize(new Pair(auctionProvider, bidderProvider, 21));
        // The only use of the requestModule argument. The same requestHolder also goes into
        // responseTriple and the recursive banner renderer.
        requestHolder = new Wrapper2(requestModule, 2);
        // An alias of bridgeHolder. The local dispatcher a few steps below, graphDispatcher and
        // adDispatcherHolder are further aliases of the same object.
        Dispatcher bridges = this.bridgeHolder;
        Merger requestMerger = new Merger(appModule.requestFactory, sharedContext, bridges, requestHolder, 17);
        requestProvider = new Bridge(requestMerger, callbackExecutor, 5);
        Holder requestBuilder = new Holder(bridges, 4);
        requestBuilderProvider = new Bridge(requestBuilder, callbackExecutor, 6);
        // A set whose single add call holds defaultCounter. responseTriple, contextSet and
        // counterCollector all reuse this one ProviderSet.
        ListBuilder counterEntries = ProviderSet.builder(1, 0);
        counterEntries.add(defaultCounter);
        ProviderSet counterSet = counterEntries.build();
        Triple responseTriple = new Triple(requestHolder, bidderProvider, counterSet, 20);
        responseProvider = new Bridge(responseTriple, callbackExecutor, 7);
        Dispatcher dispatcher = this.bridgeHolder;
        ValueSource responseSource;
        // responseSource is captured inline so responseHandler can pair the same source with a
        // dispatcher further down.
        Merger responseMerger = new Merger(responseSource = appModule.responseSource, dispatcher, sharedContext, appModule.requestParams, 18);
        responseParserProvider = new Composite(responseMerger, callbackExecutor, 5);
        Composite contextSet = new Composite(sharedContext, counterSet, 26);
        contextSetProvider = new Composite(contextSet, callbackExecutor, 20);
        Joiner versionJoiner = new Joiner(appModule.versionSource, appModule.buildInfo, appModule.deviceInfo, 1);
        versionProvider = new Composite(versionJoiner, callbackExecutor, 6);
        Provider bidderLink = new Provider(bidderProvider, 16);
        bidderLinkProvider = new Composite(bidderLink, callbackExecutor, 14);
        // From here most handlers pair a component with its own AppComponent.dispatcherOf call.
        // Each handler is built from separate accessor calls rather than from one saved result;
        // all of them end up as entries in handlerEntries.
        ContextSource serviceContext = AppComponent.contextOf(appModule);
        ServiceFactory contextServices = new ServiceFactory(serviceContext, 19);
        ValueSource serviceDispatcher = AppComponent.dispatcherOf(appModule);
        contextServiceHandler = new Composite(contextServices, serviceDispatcher, 13);
        ContextSource settingsContext = AppComponent.contextOf(appModule);
        ServiceFactory contextSettings = new ServiceFactory(settingsContext, 17);
        ValueSource settingsDispatcher = AppComponent.dispatcherOf(appModule);
        contextSettingsHandler = new Composite(contextSettings, settingsDispatcher, 10);
        ContextSource localeContext = AppComponent.contextOf(appModule);
        ContextSource localeResources = AppComponent.resourcesOf(appModule);
        Triple localeTriple = new Triple(localeContext, localeResources, appModule.localeSource, 23);
        ValueSource localeDispatcher = AppComponent.dispatcherOf(appModule);
        localeHandler = new Composite(localeTriple, localeDispatcher, 23);
        ValueSource responseDispatcher = AppComponent.dispatcherOf(appModule);
        responseHandler = new Pair(responseSource, responseDispatcher, 25);
        ContextSource stateContext = AppComponent.contextOf(appModule);
        ServiceFactory contextState = new ServiceFactory(stateContext, 24);
        ValueSource stateDispatcher = AppComponent.dispatcherOf(appModule);
        contextStateHandler = new Composite(contextState, stateDispatcher, 25);
        ValueSource screenDispatcher = AppComponent.dispatcherOf(appModule);
        screenHandler = new Pair(appModule.screenSource, screenDispatcher, 24);
        new IndexedFactory(25);
        ValueSource handlerDispatcher = AppComponent.dispatcherOf(appModule);
        // This handler wraps only a dispatcherOf result in a Provider. The two similar handlers,
        // dispatcherStateHandler and dispatcherSetHandler, do the same with different integers.
        dispatcherHandler = new Provider(handlerDispatcher, 15);
        ValueSource loader = AppComponent.loaderOf(appModule);
        ContextSource loaderContext = AppComponent.contextOf(appModule);
        Linker loaderLink = new Linker(loader, loaderContext, 7);
        ValueSource loaderDispatcher = AppComponent.dispatcherOf(appModule);
        loaderHandler = new Composite(loaderLink, loaderDispatcher, 22);
        new IndexedFactory(24);
        ValueSource stateHandlerDispatcher = AppComponent.dispatcherOf(appModule);
        dispatcherStateHandler = new Provider(stateHandlerDispatcher, 14);
        ValueSource browser = AppComponent.browserOf(appModule);
        Provider browserLink = new Provider(browser, 18);
        ValueSource browserDispatcher = AppComponent.dispatcherOf(appModule);
        browserHandler = new Composite(browserLink, browserDispatcher, 19);
        ValueSource storageSource = AppComponent.storageOf(appModule);
        Provider storageLink = new Provider(storageSource, 11);
        ValueSource storageSourceDispatcher = AppComponent.dispatcherOf(appModule);
        storageHandler = new Composite(storageLink, storageSourceDispatcher, 8);
        ContextSource viewContext = AppComponent.contextOf(appModule);
        ServiceFactory contextView = new ServiceFactory(viewContext, 21);
        ValueSource viewDispatcher = AppComponent.dispatcherOf(appModule);
        this.contextViewHandler = new Composite(contextView, viewDispatcher, 24);
        // The clock argument is wrapped with ofNullable and linked through InstanceLink before
        // clockHandler pairs it with a dispatcher.
        InstanceSource clockInstance = InstanceSource.ofNullable(clock);
        InstanceLink clockLink = new InstanceLink(clockInstance, 3);
        ValueSource clockDispatcher = AppComponent.dispatcherOf(appModule);
        clockHandler = new Composite(clockLink, clockDispatcher, 11);
        // Mixes the shared bridgeHolder alias with defaultCounter and the session source, then
        // adds a separately fetched dispatcher in the Composite.
        Triple sessionTriple = new Triple(appModule.sessionSource, dispatcher, defaultCounter, 19);
        ValueSource sessionDispatcher = AppComponent.dispatcherOf(appModule);
        sessionHandler = new Composite(sessionTriple, sessionDispatcher, 12);
        new IndexedFactory(23);
        ValueSource setDispatcher = AppComponent.dispatcherOf(appModule);
        dispatcherSetHandler = new Provider(setDispatcher, 13);
        // The handlers built from here down are locals, not fields. They can be reached only
        // through the handler set and cannot be read from the graph afterwards.
        ValueSource inspector = AppComponent.inspectorOf(appModule);
        Provider inspectorLink = new Provider(inspector, 17);
        ValueSource inspectorDispatcher = AppComponent.dispatcherOf(appModule);
        Composite inspectorHandler = new Composite(inspectorLink, inspectorDispatcher, 18);
        Holder dispatcherState = new Holder(dispatcher, 5);
        ValueSource holderDispatcher = AppComponent.dispatcherOf(appModule);
        Composite holderHandler = new Composite(dispatcherState, holderDispatcher, 16);
        Connector keyConnector = new Connector(dispatcher, appModule.keySource);
        ValueSource keyDispatcher = AppComponent.dispatcherOf(appModule);
        Composite keyHandler = new Composite(keyConnector, keyDispatcher, 4);
        ContextSource resourceContext = AppComponent.contextOf(appModule);
        ContextSource resources = AppComponent.resourcesOf(appModule);
        Triple resourceTriple = new Triple(resourceContext, dispatcher, resources, 22);
        ValueSource resourceDispatcher = AppComponent.dispatcherOf(appModule);
        Composite resourceHandler = new Composite(resourceTriple, resourceDispatcher, 21);
        ContextSource resolverResources = AppComponent.resourcesOf(appModule);
        Resolver resolver = new Resolver(resolverResources, 1);
        ValueSource resolverDispatcher = AppComponent.dispatcherOf(appModule);
        Composite resolverHandler = new Composite(resolver, resolverDispatcher, 9);
        ContextSource factoryContext = AppComponent.contextOf(appModule);
        ServiceFactory contextFactory = new ServiceFactory(factoryContext, 20);
        ContextSource factoryOwner = AppComponent.contextOf(appModule);
        Composite factoryHandler = new Composite(contextFactory, factoryOwner, 15);
        ContextSource linkerContext = AppComponent.contextOf(appModule);
        Linker viewLinker = new Linker(linkerContext, appModule.viewSource, 6);
        ValueSource linkerDispatcher = AppComponent.dispatcherOf(appModule);
        Composite linkerHandler = new Composite(viewLinker, linkerDispatcher, 17);
        ContextSource serviceFactoryContext = AppComponent.contextOf(appModule);
        ServiceFactory contextServiceFactory = new ServiceFactory(serviceFactoryContext, 16);
        ValueSource serviceFactoryDispatcher = AppComponent.dispatcherOf(appModule);
        Composite serviceFactoryHandler = new Composite(contextServiceFactory, serviceFactoryDispatcher, 7);
        ValueSource time = AppComponent.timeOf(appModule);
        Transformer optionsTransformer = AppComponent.optionsOf(appModule);
        // The timing chain is layered: a memoized triple of time, options and the shared
        // dispatcher, which timingProvider then pairs with a second timeOf result. timingWrapper
        // wraps timingProvider for both Gateways.
        ValueSource timingSource = ValueSource.memoize(new Triple(time, optionsTransformer, dispatcher, 5));
        ValueSource timeForTiming = AppComponent.timeOf(appModule);
        this.timingProvider = ValueSource.memoize(new Pair(timeForTiming, timingSource, 7));
        timingWrapper = new Wrapper(this.timingProvider, 20);
        ContextSource gatewayContext = AppComponent.contextOf(appModule);
        ValueSource metrics = AppComponent.metricsOf(appModule);
        ValueSource renderers = this.rendererProvider;
        ValueSource device = AppComponent.deviceOf(appModule);
        // This Gateway is a local that goes only into the handler set. The separate
        // gatewayProvider built later uses timingWrapper too, but not the same constructor
        // arguments.
        Gateway gateway = new Gateway(gatewayContext, timingWrapper, metrics, this.timingProvider, settingsProvider, dispatcher, renderers, device, appModule.gatewayConfig);
        ValueSource connectorTime = AppComponent.timeOf(appModule);
        Connector timeConnector = new Connector(connectorTime, dispatcher, 1);
        Collector counterCollector = new Collector(counterSet);
        Dispatcher primaryDispatcher = new Dispatcher(storage, 0);
        // Wraps its own Dispatcher(storage, 0), not the shared bridgeHolder, so it holds a
        // distinct dispatcher instance.
        Wrapper2 primaryWrapper = new Wrapper2(primaryDispatcher, 21);
        ContextSource mergerContext = AppComponent.contextOf(appModule);
        Merger bidderMerger = new Merger(bidderHolder, bidderSelectorProvider, mergerContext, renderers, 19);
        InstanceLink lifecycleLink = new InstanceLink(lifecycleHolder, 4);
        ContextSource registryResources = AppComponent.resourcesOf(appModule);
        Transformer registryOptions = AppComponent.optionsOf(appModule);
        Triple registryTriple = new Triple(dispatcher, registryResources, registryOptions, 18);
        ValueSource worker = AppComponent.workerOf(appModule);
        ContextSource workerContext = AppComponent.contextOf(appModule);
        ValueSource workerLink = ValueSource.memoize(new Linker(worker, workerContext, 2));
        ValueSource workerDispatcher = AppComponent.dispatcherOf(appModule);
        Pair workerPair = new Pair(workerLink, workerDispatcher, 23);
        ValueSource identity = AppComponent.identityOf(appModule);
        // Memoized so that the aggregator and the renderer's identityPair share one identity
        // provider. The aggregator also receives a raw identityOf result next to it.
        identityProvider = ValueSource.memoize(new Provider(identity, 9));
        ValueSource aggregatorDispatcher = AppComponent.dispatcherOf(appModule);
        ValueSource aggregatorIdentity = AppComponent.identityOf(appModule);
        Aggregator aggregator = new Aggregator(aggregatorDispatcher, defaultCounter, appModule.loaderSource, bidderProvider, dispatcher, identityProvider, aggregatorIdentity, appModule.optionsSource);
        Pair clockPair = new Pair(clockProvider, this.bridgeProvider, 26);
        ValueSource groupDispatcher = AppComponent.dispatcherOf(appModule);
        InstanceSource groupFlags = AppComponent.flagsOf(appModule);
        Group flagGroup = new Group(groupDispatcher, defaultCounter, bidderProvider, dispatcher, groupFlags);
        ContextSource combinerContext = AppComponent.contextOf(appModule);
        ValueSource combinerStorage = AppComponent.storageOf(appModule);
        ValueSource combinerDispatcher = AppComponent.dispatcherOf(appModule);
        Combiner storageCombiner = new Combiner(combinerContext, combinerStorage, combinerDispatcher, 1);
        ContextSource setContext = AppComponent.contextOf(appModule);
        ServiceFactory contextSetFactory = new ServiceFactory(setContext, 15);
        ContextSource topicsContext = AppComponent.contextOf(appModule);
        ServiceFactory topicsFactory = new ServiceFactory(topicsContext, 14);
        Transformer consent = AppComponent.consentOf(appModule);
        ContextSource consentContext = AppComponent.contextOf(appModule);
        ValueSource consentDispatcher = AppComponent.dispatcherOf(appModule);
        ContextSource consentResources = AppComponent.resourcesOf(appModule);
        Registry consentRegistry = new Registry(consent, consentContext, consentDispatcher, topicsFactory, dispatcher, consentResources);
        // 43 add calls and 2 addAll calls follow, and they match the builder arguments.
        // dispatcherSetHandler and factoryHandler are the two entries added with addAll.
        ListBuilder handlerEntries = ProviderSet.builder(43, 2);
        handlerEntries.add(requestProvider);
        handlerEntries.add(requestBuilderProvider);
        handlerEntries.add(responseProvider);
        handlerEntries.add(responseParserProvider);
        handlerEntries.add(contextSetProvider);
        handlerEntries.add(versionProvider);
        handlerEntries.add(bidderLinkProvider);
        handlerEntries.add(contextServiceHandler);
        handlerEntries.add(contextSettingsHandler);
        handlerEntries.add(localeHandler);
        handlerEntries.add(responseHandler);
        handlerEntries.add(contextStateHandler);
        handlerEntries.add(screenHandler);
        handlerEntries.add(dispatcherHandler);
        handlerEntries.add(loaderHandler);
        handlerEntries.add(dispatcherStateHandler);
        handlerEntries.add(browserHandler);
        handlerEntries.add(storageHandler);
        handlerEntries.add(this.contextViewHandler);
        handlerEntries.add(clockHandler);
        handlerEntries.add(sessionHandler);
        handlerEntries.addAll(dispatcherSetHandler);
        handlerEntries.add(inspectorHandler);
        handlerEntries.add(holderHandler);
        handlerEntries.add(keyHandler);
        handlerEntries.add(resourceHandler);
        handlerEntries.add(resolverHandler);
        handlerEntries.addAll(factoryHandler);
        handlerEntries.add(linkerHandler);
        handlerEntries.add(serviceFactoryHandler);
        handlerEntries.add(gateway);
        handlerEntries.add(timeConnector);
        handlerEntries.add(counterCollector);
        handlerEntries.add(primaryWrapper);
        handlerEntries.add(bidderMerger);
        handlerEntries.add(lifecycleLink);
        handlerEntries.add(registryTriple);
        handlerEntries.add(workerPair);
        // The only handler entry taken directly from a field of the component rather than built
        // here.
        handlerEntries.add(this.appModule.registryEntry);
        handlerEntries.add(aggregator);
        handlerEntries.add(clockPair);
        handlerEntries.add(flagGroup);
        handlerEntries.add(storageCombiner);
        handlerEntries.add(contextSetFactory);
        handlerEntries.add(consentRegistry);
        ProviderSet handlerSet = handlerEntries.build();
        AppComponent component = this.appModule;
        ValueSource view = AppComponent.viewOf(component);
        // viewProvider is reused by handlerMerger, deviceHolder, viewStateProvider, the
        // orchestrator, the network registry and the ad aggregator.
        viewProvider = ValueSource.memoize(new Provider(view, 25));
        ContextSource handlerContext = AppComponent.contextOf(component);
        ValueSource handlers = AppComponent.handlersOf(component);
        // Merges the whole handler set with viewProvider and the component's handlers. Its only
        // consumer is the policyHolder pipeline.
        Merger handlerMerger = new Merger(handlerContext, handlerSet, viewProvider, handlers, 20);
        ValueSource deviceTime = AppComponent.timeOf(component);
        ValueSource deviceInfoSource = AppComponent.deviceOf(component);
        // deviceMetricsProvider goes through a Transformer into a one-entry set added with addAll,
        // then becomes the Chain handed to policyHolder. videoProvider, near the end, wraps
        // deviceMetricsProvider again.
        deviceMetricsProvider = ValueSource.memoize(new Merger(deviceTime, deviceInfoSource, this.bridgeHolder, this.bridgeProvider, 3));
        ValueSource deviceMetrics = ValueSource.memoize(new Transformer(deviceMetricsProvider, 29));
        ListBuilder metricsEntries = ProviderSet.builder(0, 1);
        metricsEntries.addAll(deviceMetrics);
        ProviderSet metricsSet = metricsEntries.build();
        ValueSource metricsChain = ValueSource.memoize(new Chain(metricsSet, 15));
        AppComponent policyComponent = this.appModule;
        ContextSource policyResources = AppComponent.resourcesOf(policyComponent);
        Transformer policyConsent = AppComponent.consentOf(policyComponent);
        policyHolder = new Pipeline(auctionProvider, policyResources, bidderHolder, settingsFactory, bidderSelectorProvider, auctionResultProvider, policyConsent, clockProvider, handlerMerger, this.bridgeHolder, metricsChain);
        ContextSource policyContext = AppComponent.contextOf(policyComponent);
        Transformer groupConsent = AppComponent.consentOf(policyComponent);
        // The policy group wraps policyHolder together with adProvider and adFactory. It has three
        // separate consentOf calls, one each for the pipeline, the group and the Bridge around it.
        Group policyGroup = new Group(policyContext, policyHolder, adProvider, adFactory, groupConsent, 8);
        Transformer policyGroupConsent = AppComponent.consentOf(policyComponent);
        policyGroupProvider = ValueSource.memoize(new Bridge(policyGroup, policyGroupConsent, 28));
        ValueSource policyLink = ValueSource.memoize(new Provider(policyGroupProvider, 7));
        // Five add calls and two addAll calls (bannerHolder and eventHolder) match the builder
        // arguments. policyLink comes last because it needs the policy group built just above.
        ListBuilder optionEntries = ProviderSet.builder(5, 2);
        optionEntries.add(this.metricsHolder);
        optionEntries.add(sessionHolderProvider);
        optionEntries.add(this.rendererHolder);
        optionEntries.addAll(bannerHolder);
        optionEntries.addAll(eventHolder);
        optionEntries.add(cacheHolder);
        optionEntries.add(policyLink);
        ProviderSet optionSet = optionEntries.build();
        optionsSetProvider = ValueSource.memoize(new Bridge(options, optionSet, 12));
        AppComponent networkComponent = this.appModule;
        InstanceSource networkFlags = AppComponent.flagsOf(networkComponent);
        ContextSource networkContext = AppComponent.contextOf(networkComponent);
        ContextSource networkResources = AppComponent.resourcesOf(networkComponent);
        // A second NetworkClient, built from flags, context, resources, bridgeHolder,
        // defaultCounter, viewProvider and rendererProvider. It is a different instance from
        // rendererProvider.
        deviceHolder = new NetworkClient(networkFlags, networkContext, networkResources, this.bridgeHolder, defaultCounter, viewProvider, this.rendererProvider);
        Wrapper2 measurementSetting = new Wrapper2(networkComponent.measurementSettings, 1);
        ValueSource serverInspector = AppComponent.inspectorOf(networkComponent);
        Transformer inspectorServerData = new Transformer(serverInspector, 9);
        // The two string keys are the names consumers use to look entries up, so renaming a key
        // breaks that lookup.
        MapBuilder measurementBuilder = ProviderMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", measurementSetting);
        measurementBuilder.put("setInspectorServerData", inspectorServerData);
        ProviderMap measurementMap = measurementBuilder.build();
        Transformer cookieSetting = new Transformer(bidderProvider, 11);
        AppComponent settingsComponent = this.appModule;
        ValueSource renderBrowser = AppComponent.browserOf(settingsComponent);
        Transformer renderInBrowser = new Transformer(renderBrowser, 10);
        Transformer urlConsent = AppComponent.consentOf(settingsComponent);
        // The two opt-out settings both come from a Toggle over consent, one with 0 and one with
        // 1. Only the URL one is memoized.
        ValueSource urlOptOut = ValueSource.memoize(new Toggle(urlConsent, 0));
        Transformer verticalConsent = AppComponent.consentOf(settingsComponent);
        Toggle verticalOptOut = new Toggle(verticalConsent, 1);
        ContextSource consentConfigContext = AppComponent.contextOf(settingsComponent);
        ServiceFactory consentConfig = new ServiceFactory(consentConfigContext, 5);
        ValueSource gestureInspector = AppComponent.inspectorOf(settingsComponent);
        Transformer inspectorGesture = new Transformer(gestureInspector, 8);
        ValueSource testInspector = AppComponent.inspectorOf(settingsComponent);
        Transformer testMode = new Transformer(testInspector, 12);
        Setting privacyConsent = SettingFactory.of(Defaults.PRIVACY_CONSENT);
        Wrapper2 topicsObservation = new Wrapper2(topicsFactory, 0);
        // Nine puts follow, matching the builder argument. Each string key is what the setting is
        // found by.
        MapBuilder settingsBuilder = ProviderMap.builder(9);
        settingsBuilder.put("setCookie", cookieSetting);
        settingsBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMap settingsMap = settingsBuilder.build();
        // Joins the two-entry measurement map and the nine-entry settings map into the
        // networkProvider that the ad loader receives.
        networkProvider = new Bridge(measurementMap, settingsMap, 2);
        AppComponent gatewayComponent = this.appModule;
        ValueSource appSource = gatewayComponent.appSource;
        ValueSource joinHandlers = AppComponent.handlersOf(gatewayComponent);
        Joiner appJoiner = new Joiner(appSource, gatewayComponent.handlerSource, joinHandlers, 0);
        storageBridgeProvider = ValueSource.memoize(new Bridge(storage, this.bridgeProvider, 9));
        ValueSource gatewayTime = AppComponent.timeOf(gatewayComponent);
        ValueSource gatewayPing = AppComponent.pingOf(gatewayComponent);
        // The only use of the mapBuilder argument. requestGroup is memoized and shared by the
        // recursive banner renderer, the renderer selector and the orchestrator.
        ValueSource requestGroup = ValueSource.memoize(new Group(mapBuilder, gatewayTime, appJoiner, storageBridgeProvider, gatewayPing, 11));
        Dispatcher gatewayDispatcher = new Dispatcher(storage, 2);
        ValueSource gatewayDefault = ValueSource.memoize(Defaults.GATEWAY_DEFAULT);
        ContextSource gatewayResources = AppComponent.resourcesOf(gatewayComponent);
        ValueSource gatewayMetrics = AppComponent.metricsOf(gatewayComponent);
        ValueSource gatewayTimeSource = AppComponent.timeOf(gatewayComponent);
        ValueSource gatewayWorker = AppComponent.workerOf(gatewayComponent);
        // Takes its own Dispatcher(storage, 2), the memoized GATEWAY_DEFAULT and bidderProvider,
        // alongside requestGroup and timingWrapper.
        this.gatewayProvider = ValueSource.memoize(new Gateway(requestGroup, gatewayResources, timingWrapper, gatewayMetrics, bidderProvider, gatewayDispatcher, gatewayDefault, gatewayTimeSource, gatewayWorker, 5));
        // Hands the graph to graphCoupler, delayRegistry, delayGroup, thirdPartyTracker and
        // customRenderer before the constructor finishes. Every field assigned below, such as
        // viewStateProvider, gateHolder, rendererMapProvider, adLoaderProvider and the fields from
        // bannerSupplier down, still reads as null through this reference until the constructor
        // returns.
        InstanceSource graph = InstanceSource.of(self);
        ValueSource bidders = bidderProvider;
        Coupler graphCoupler = new Coupler(bidders, graph, 5);
        AppComponent rendererComponent = this.appModule;
        ValueSource rendererIdentity = AppComponent.identityOf(rendererComponent);
        Pair identityPair = new Pair(identityProvider, rendererIdentity, 22);
        ValueSource auctions = auctionProvider;
        ValueSource rtbLayout = AppComponent.layoutOf(rendererComponent);
        // The RTB renderer combines auctions, a layout, the graph coupled with bidders, and the
        // pair of memoized and raw identity sources.
        Merger rtbRenderer = new Merger(auctions, rtbLayout, graphCoupler, identityPair, 1);
        ContextSource viewStateContext = AppComponent.contextOf(rendererComponent);
        ValueSource viewStateDispatcher = AppComponent.dispatcherOf(rendererComponent);
        viewStateProvider = ValueSource.memoize(new Combiner(viewStateContext, viewStateDispatcher, viewProvider, 0));
        // Three Tickers come from tickerConfig, with 2, 1 and 0. This one is kept as a field
        // because the first-party aggregator and the recursive banner renderer both take it.
        gateHolder = new Ticker(tickerConfig, 2);
        ValueSource firstPartyWorker = AppComponent.workerOf(rendererComponent);
        ContextSource firstPartyResources = AppComponent.resourcesOf(rendererComponent);
        // Called after the worker and resources are fetched and before the queue and cookies are
        // fetched for the first-party aggregator. Moving lines across it changes which accessor
        // calls come before initialize.
        AppComponent.initialize(rendererComponent);
        ValueSource firstPartyQueue = AppComponent.queueOf(rendererComponent);
        ValueSource firstPartyCookies = AppComponent.cookiesOf(rendererComponent);
        ValueSource firstPartyAggregator = ValueSource.memoize(new Aggregator(bidders, firstPartyWorker, viewStateProvider, firstPartyResources, repositoryProvider, gateHolder, firstPartyQueue, firstPartyCookies));
        ContextSource delayResources = AppComponent.resourcesOf(rendererComponent);
        Dispatcher graphDispatcher = this.bridgeHolder;
        ValueSource delayTriple = ValueSource.memoize(new Triple(bidders, delayResources, graphDispatcher, 6));
        ValueSource delayGesture = AppComponent.gestureOf(rendererComponent);
        // The delay registry takes the graph, bidders, gestures, the memoized first-party
        // aggregator, the shared dispatcher and a memoized triple of bidders, resources and that
        // dispatcher.
        Registry delayRegistry = new Registry(graph, bidders, delayGesture, firstPartyAggregator, graphDispatcher, delayTriple);
        ValueSource delayDispatcher = AppComponent.dispatcherOf(rendererComponent);
        ValueSource gateways = this.gatewayProvider;
        Group delayGroup = new Group(graph, delayRegistry, optionsSetProvider, delayDispatcher, this.rendererProvider);
        Group delayRenderer;
        // delayRenderer is assigned inline from delayGroup. The same Group instance sits inside
        // this first-party triple and under the FirstPartyDelayBannerRenderer key.
        Triple firstPartyRenderer = new Triple(graphDispatcher, delayRenderer = delayGroup, delayRegistry, 2);
        Holder recursiveHolder = new Holder(graphDispatcher, 0);
        Dispatcher recursiveDispatcher = new Dispatcher(storage, 4);
        LoaderFactory recursiveLoader = new LoaderFactory(loaderModule, 1);
        ComponentFieldProvider recursiveOptions = new ComponentFieldProvider(options, 14);
        Queue recursiveQueue = new Queue(configHolder, 1);
        ValueSource recursiveTicker = ValueSource.memoize(new Ticker(tickerConfig, 1));
        InstanceSource recursiveFlags = AppComponent.flagsOf(rendererComponent);
        // Built from mostly private parts (its own Dispatcher(storage, 4), LoaderFactory 1,
        // options field 14, a Queue over configHolder and a memoized Ticker) plus the shared
        // gateHolder, requestHolder, requestGroup and storageBridgeProvider.
        RendererSwitch recursiveBanner = new RendererSwitch(recursiveFlags, recursiveDispatcher, recursiveLoader, recursiveOptions, recursiveQueue, gateHolder, requestHolder, recursiveTicker, requestGroup, storageBridgeProvider);
        ValueSource thirdPartyGesture = AppComponent.gestureOf(rendererComponent);
        InstanceSource rendererGraph;
        // rendererGraph is assigned inline as an alias of graph and is reused by customRenderer.
        Tracker thirdPartyTracker = new Tracker(bidders, rendererGraph = graph, thirdPartyGesture, 0);
        ValueSource thirdPartyLayout = AppComponent.layoutOf(rendererComponent);
        Merger thirdPartyRenderer = new Merger(auctions, thirdPartyLayout, rendererComponent.thirdPartySource, thirdPartyTracker, 15);
        // The switcher holds recursiveBanner and thirdPartyRenderer, and both also appear as their
        // own entries in the renderer map, so one instance serves both places.
        Triple recursiveSwitcher = new Triple(recursiveHolder, recursiveBanner, thirdPartyRenderer, 3);
        // The custom renderer gets LoaderFactory 0, while the recursive banner renderer got
        // LoaderFactory 1 from the same loaderModule.
        LoaderFactory customLoader = new LoaderFactory(loaderModule, 0);
        ValueSource customLayout = AppComponent.layoutOf(rendererComponent);
        Group customRenderer = new Group(bidders, rendererGraph, auctions, customLayout, customLoader);
        // Seven puts follow, matching the builder argument. The string names are the keys the
        // renderer selector and the orchestrator resolve through rendererMapProvider.
        MapBuilder rendererBuilder = ProviderMap.builder(7);
        rendererBuilder.put("RtbRendererBanner", rtbRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererBuilder.put("RecursiveRendererSwitcher", recursiveSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", delayRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveBanner);
        ProviderMap renderersByName = rendererBuilder.build();
        rendererMapProvider = ValueSource.memoize(new Wrapper2(renderersByName, 7));
        AppComponent loaderComponent = this.appModule;
        ValueSource selectorDispatcher = AppComponent.dispatcherOf(loaderComponent);
        Selector rendererSelector = new Selector(selectorDispatcher, rendererMapProvider, requestGroup, gateways, 2);
        ContextSource orchestratorContext = AppComponent.contextOf(loaderComponent);
        ValueSource orchestratorPing = AppComponent.pingOf(loaderComponent);
        ValueSource orchestratorDispatcher = AppComponent.dispatcherOf(loaderComponent);
        // The orchestrator gathers twelve dependencies, including requestGroup, gatewayProvider,
        // the renderer map and the renderer selector. Its only consumer is the ad loader.
        Orchestrator orchestrator = new Orchestrator(orchestratorContext, auctionProvider, requestGroup, optionsSetProvider, gateways, orchestratorPing, rendererMapProvider, orchestratorDispatcher, storageBridgeProvider, viewProvider, rendererSelector, this.rendererProvider);
        Transformer timingEntry = new Transformer(this.timingProvider, 27);
        ValueSource sessionEntry = ValueSource.memoize(new Supplier(this.sessionProvider, 13));
        ListBuilder timingEntries = ProviderSet.builder(2, 0);
        timingEntries.add(timingEntry);
        timingEntries.add(sessionEntry);
        ProviderSet timingSet = timingEntries.build();
        // The chain holds a timing Transformer with 27 and a memoized session Supplier with 13, in
        // that add order.
        ValueSource timingChain = ValueSource.memoize(new Chain(timingSet, 14));
        // Built from a literal null and passed to the Assembler as one of its thirteen parts.
        InstanceSource emptyInstance = InstanceSource.ofNullable(null);
        AppComponent networkAdComponent = this.appModule;
        ContextSource networkAdContext = AppComponent.contextOf(networkAdComponent);
        ServiceFactory networkAdFactory = new ServiceFactory(networkAdContext, 10);
        Wrapper2 networkWrapper = new Wrapper2(networkAdComponent.networkOptions, 19);
        ContextSource networkGroupContext = AppComponent.contextOf(networkAdComponent);
        ValueSource networkView = AppComponent.viewOf(networkAdComponent);
        Group networkGroup;
        // Casting the first three arguments to Source steers which Group constructor overload is
        // chosen. networkGroup and sharedNetworkGroup both name this one instance.
        Group sharedNetworkGroup = networkGroup = new Group((Source) networkGroupContext, (Source) networkAdComponent.networkSource, (Source) networkWrapper, networkAdComponent.networkConfig, networkView, 7);
        ValueSource networkViewSource = AppComponent.viewOf(networkAdComponent);
        ContextSource networkOwner = AppComponent.contextOf(networkAdComponent);
        ContextSource networkAdResources = AppComponent.resourcesOf(networkAdComponent);
        // Reuses that network group inside a second Group with a service factory, a view, the
        // context and resources. The ad loader receives this outer group.
        Group networkAdGroup = new Group(networkAdFactory, networkGroup, networkViewSource, networkOwner, networkAdResources, 6);
        Provider bidderNetworkLink = new Provider(bidderProvider, 6);
        // The same network group also goes into this Bridge with a bidder Provider, and from there
        // into the network registry.
        Bridge networkBridge = new Bridge(bidderNetworkLink, sharedNetworkGroup, 22);
        ContextSource networkRegistryContext = AppComponent.contextOf(networkAdComponent);
        ValueSource networkRegistryDispatcher = AppComponent.dispatcherOf(networkAdComponent);
        Registry networkRegistry = new Registry(networkRegistryContext, this.bridgeHolder, networkBridge, networkRegistryDispatcher, adProvider, viewProvider);
        LinkedHashMap registryMap = CollectionUtils.newLinkedHashMap(1);
        registryMap.put("Network", networkRegistry);
        // A one-entry LinkedHashMap under the key "Network", wrapped in a LazyProviderMap and then
        // bridged with the signal chain.
        LazyProviderMap registries = new LazyProviderMap(registryMap);
        Transformer timingTransformerEntry = new Transformer(this.timingProvider, 26);
        ValueSource sessionStateEntry = ValueSource.memoize(new Supplier(this.sessionProvider, 15));
        AppComponent signalComponent = this.appModule;
        ContextSource signalContext = AppComponent.contextOf(signalComponent);
        ContextSource signalResources = AppComponent.resourcesOf(signalComponent);
        Transformer signalConsent = AppComponent.consentOf(signalComponent);
        ValueSource signalEvents = AppComponent.eventsOf(signalComponent);
        ValueSource signalView = AppComponent.viewOf(signalComponent);
        ValueSource signalRegistry = ValueSource.memoize(new Registry(signalContext, this.bridgeHolder, signalResources, signalConsent, signalEvents, signalView));
        ValueSource signalWrapper = ValueSource.memoize(new Wrapper(signalRegistry, 17));
        ValueSource widgetWrapper = ValueSource.memoize(new Wrapper(signalComponent.widgetSource, 15));
        ValueSource rendererStateEntry = ValueSource.memoize(new Supplier(rendererSelectorProvider, 16));
        Supplier bannerEntry = new Supplier(this.bannerProvider, 27);
        ComponentFieldProvider optionsEntry = new ComponentFieldProvider(options, 11);
        Provider cacheEntry = new Provider(this.cacheProvider, 3);
        ContextSource loaderLinkContext = AppComponent.contextOf(signalComponent);
        ValueSource loaderLinkSource = AppComponent.loaderOf(signalComponent);
        Linker contextLoaderLink = new Linker(loaderLinkContext, loaderLinkSource, 3);
        ValueSource loaderEntry = ValueSource.memoize(new Wrapper2(contextLoaderLink, 17));
        ValueSource tickerEntry = ValueSource.memoize(new Ticker(tickerConfig, 0));
        // Eight add calls and two addAll calls (bannerEntry and optionsEntry) match the builder
        // arguments. The set mixes timing, session, signal, widget, renderer, cache, loader and
        // ticker entries.
        ListBuilder signalEntries = ProviderSet.builder(8, 2);
        signalEntries.add(timingTransformerEntry);
        signalEntries.add(sessionStateEntry);
        signalEntries.add(signalWrapper);
        signalEntries.add(widgetWrapper);
        signalEntries.add(rendererStateEntry);
        signalEntries.addAll(bannerEntry);
        signalEntries.addAll(optionsEntry);
        signalEntries.add(cacheEntry);
        signalEntries.add(loaderEntry);
        signalEntries.add(tickerEntry);
        ProviderSet signalSet = signalEntries.build();
        // This one signal chain is shared by registryBridge and the ad aggregator.
        Chain signalChain = new Chain(signalSet, 10);
        Bridge registryBridge = new Bridge(registries, signalChain, 24);
        AppComponent adComponent = this.appModule;
        ContextSource adContext = AppComponent.contextOf(adComponent);
        ValueSource adDispatcher = AppComponent.dispatcherOf(adComponent);
        Linker adLink = new Linker(adContext, adDispatcher, 5);
        Wrapper2 adWrapper = new Wrapper2(adLink, 18);
        ValueSource auctionSource = auctionProvider;
        // The ad bridge pairs a wrapped context-dispatcher Linker with auctions. A second Linker
        // with a different integer joins the network Merger in adMergeBridge.
        Bridge adBridge = new Bridge(adWrapper, auctionSource, 26);
        ContextSource adLinkContext = AppComponent.contextOf(adComponent);
        ValueSource adLinkDispatcher = AppComponent.dispatcherOf(adComponent);
        Linker adLinker = new Linker(adLinkContext, adLinkDispatcher, 4);
        ContextSource adMergerContext = AppComponent.contextOf(adComponent);
        // Reuses networkWrapper, the same Wrapper2 over networkOptions that the network group
        // took.
        Merger adMerger = new Merger(adMergerContext, adComponent.networkFactory, adComponent.networkAdapter, networkWrapper, 10);
        Bridge adMergeBridge = new Bridge(adLinker, adMerger, 25);
        Dispatcher adDispatcherHolder = this.bridgeHolder;
        ContextSource adResources = AppComponent.resourcesOf(adComponent);
        ValueSource adView = AppComponent.viewOf(adComponent);
        ContextSource adOwnerContext = AppComponent.contextOf(adComponent);
        Aggregator adAggregator = new Aggregator(signalChain, adMergeBridge, auctionSource, adDispatcherHolder, adResources, adView, viewProvider, adOwnerContext);
        // The Assembler takes thirteen parts in this order: deviceHolder, the shared dispatcher,
        // auctions, networkProvider, the orchestrator, timingChain, the null instance, the network
        // ad group, policyHolder, registryBridge, storageBridgeProvider, adBridge and
        // adAggregator.
        adLoaderProvider = ValueSource.memoize(new Assembler(deviceHolder, adDispatcherHolder, auctionSource, networkProvider, orchestrator, timingChain, emptyInstance, networkAdGroup, policyHolder, registryBridge, storageBridgeProvider, adBridge, adAggregator));
        ValueSource banners = this.bannerProvider;
        // The remaining fields are single wrappers over bannerProvider, options, timingProvider,
        // sessionProvider, cacheProvider or configHolder, or standalone Counters. Each is a new
        // object, not shared with the similar wrappers built earlier.
        bannerSupplier = new Supplier(banners, 25);
        poolHolder = new Counter(18);
        timingTransformer = new Transformer(this.timingProvider, 23);
        flagHolder = new Supplier(banners, 23);
        optionsHolder = new ComponentFieldProvider(options, 5);
        queueHolder = new Dispatcher(storage, 1);
        ValueSource timing;
        // timing is captured inline so the later locale, font and audio Transformers all wrap the
        // same timingProvider.
        localeProvider = new Transformer(timing = this.timingProvider, 22);
        ValueSource sessions = this.sessionProvider;
        sessionStateProvider = ValueSource.memoize(new Supplier(sessions, 10));
        ValueSource bannerSource = this.bannerProvider;
        bannerStateHolder = new Supplier(bannerSource, 29);
        themeProvider = new ComponentFieldProvider(options, 1);
        fontProvider = new Transformer(timing, 24);
        fontHolder = ValueSource.memoize(new Supplier(sessions, 12));
        bannerLinkHolder = new Provider(bannerSource, 0);
        orientationHolder = new ComponentFieldProvider(options, 4);
        sizeHolder = new ComponentFieldProvider(options, 10);
        // batteryHolder, memoryHolder and keyHolder use the two-argument Counter constructor with
        // false. poolHolder, hoverHolder, swipeHolder and tapHolder use the one-argument form.
        batteryHolder = new Counter(21, false);
        memoryHolder = new Counter(23, false);
        sensorHolder = new ComponentFieldProvider(options, 13);
        audioProvider = ValueSource.memoize(new Transformer(timing, 25));
        // Wraps deviceMetricsProvider rather than timing, unlike the other Transformer fields
        // around it.
        videoProvider = ValueSource.memoize(new Transformer(deviceMetricsProvider, 28));
        sessionMetricsProvider = ValueSource.memoize(new Supplier(sessions, 14));
        rendererStateProvider = ValueSource.memoize(new Supplier(rendererSelectorProvider, 18));
        policyStateProvider = ValueSource.memoize(new Provider(policyGroupProvider, 8));
        imageProvider = new ComponentFieldProvider(options, 9);
        textHolder = new Supplier(bannerSource, 28);
        textProvider = new ComponentFieldProvider(options, 12);
        int setMarker = ProviderSet.initMarker;
        // The set is built directly from an empty list and a two-element ArrayList of textHolder
        // and textProvider, instead of through ProviderSet.builder. Collections.emptyList is
        // immutable, so nothing can be added to its first part.
        List noCollections = Collections.emptyList();
        List stateProviders = new ArrayList<>(2);
        stateProviders.add(textHolder);
        stateProviders.add(textProvider);
        ProviderSet stateSet = new ProviderSet(noCollections, stateProviders);
        // textHolder and textProvider must already be assigned here, because their current values
        // are copied into the list on the lines above.
        inputProvider = ValueSource.memoize(new Chain(stateSet, 13));
        inputHolder = new ComponentFieldProvider(options, 0);
        keyHolder = new Counter(24, false);
        keyProvider = new ComponentFieldProvider(options, 3);
        clickHolder = new Queue(configHolder, 0);
        touchHolder = new Supplier(this.bannerProvider, 26);
        dragHolder = new ComponentFieldProvider(options, 6);
        this.hoverHolder = new Counter(19);
        this.focusHolder = new ComponentFieldProvider(options, 15);
        this.scrollHolder = new ComponentFieldProvider(options, 7);
        cacheLinkHolder = new Provider(this.cacheProvider, 2);
        pinchHolder = new Queue(configHolder, 2);
        ComponentFieldProvider scrollOptions = new ComponentFieldProvider(options, 8);
        ListBuilder scrollEntries = ProviderSet.builder(0, 1);
        scrollEntries.addAll(scrollOptions);
        ProviderSet scrollSet = scrollEntries.build();
        // scrollOptions goes into a one-entry set through addAll, matching builder arguments of
        // zero adds and one addAll, and the Chain over it becomes videoHolder.
        this.videoHolder = ValueSource.memoize(new Chain(scrollSet, 7));
        swipeHolder = new Counter(22);
        tapHolder = new Counter(20);
    }
}
