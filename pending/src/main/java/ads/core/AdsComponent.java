/*
 * Builds the whole ads object graph in one constructor, from an AppComponent and a few
 * per-instance inputs, and serves four lookups through AdServiceProvider. The constructor runs top
 * to bottom. It first makes the shared dispatcher, the holders and the network clients, then feeds
 * them into signal maps, setter maps, listener composites, a listener list for the pipeline, a
 * named renderer map, a render coordinator and finally the ad loader factory. Many results are
 * kept only as Lazy.of wrappers. getAdLoader and getSessionState call get() on lazyLoader and
 * lazyProvider, while getAdConfig and getRequestInfo read straight from config and context.
 */
package ads.core;

import java.util.LinkedHashMap;

/**
 * Every field is public and final and is set once, in the constructor. Java rejects reading a
 * blank final field through this. before it is assigned, so the statement order below follows the
 * dependencies: a field must be assigned before any later statement passes it on.
 */
public final class AdsComponent implements AdServiceProvider {

  /**
   * Set by its field initializer, which runs before the constructor body. It is therefore already
   * non-null when the body wraps it at the renderer stage and hands it to the Transports, the
   * Selector and the Mediator. At that point every field assigned after that stage, such as
   * lazyLoader and the counters, is still unassigned.
   */
  public final AdsComponent self = this;

  public final AppComponent appComponent;

  /**
   * Besides serving getRequestInfo, it is the first argument of every Dispatcher built here (with
   * 3, 0, 2, 4 and 1) and of the lazyInner and lazyAppSettings bridges.
   */
  public final Handler2 context;

  /**
   * getAdConfig returns this object's adConfig. It is also the first argument of every Tracker
   * made in the constructor and of the lazyConfigBridge.
   */
  public final Scheduler config;

  /**
   * The one Dispatcher instance passed to the holders, clients, triples, assemblers and
   * aggregators. The other Dispatchers built from the same context are separate objects and are
   * not shared with these.
   */
  public final Dispatcher dispatcher;

  /**
   * Shared Holder built over dispatcher. It is also the only element of holderSet, which feeds
   * both the holder listener composite and the listener-set wrapper.
   */
  public final Holder holder;

  /**
   * getSessionState casts this wrapper's get() result to SessionState. The same wrapper is also
   * passed to networkClient, the listener merger, lazyRelay, the network aggregator, the loader
   * assembler and the coordinator.
   */
  public final Lazy lazyProvider;

  public final Lazy lazyHolder;

  /**
   * NetworkClient built from the app's context, request and ad configuration plus both holders.
   * The constructor reuses it in networkClient, the client triple and client pair, the event
   * builder, the inner merger and the coordinator.
   */
  public final Lazy lazyClient;

  /**
   * Second NetworkClient that takes lazyClient as its last argument, so lazyClient must be
   * assigned first. It is the first argument handed to AdLoaderFactory.
   */
  public final NetworkClient networkClient;

  public final ExecutorFactory executorFactory;

  public final Holder auxiliaryHolder;

  public final Lazy lazySignalsFactory;

  public final Lazy lazyGroup;

  public final Lazy signalsProvider;

  public final Lazy rendererProvider;

  /**
   * Holds a Wrapper2 around the group bridge. That bridge pairs lazyGroup with the two-entry
   * SIGNALS/RENDERER map.
   */
  public final Lazy lazyMapBuilder;

  public final Lazy lazySuppliers;

  public final Lazy lazySelector;

  public final Provider providerSelector;

  public final Lazy lazyCallbacks;

  public final Bridge contextBridge;

  public final Lazy lazyWrapped;

  public final Lazy lazyInner;

  public final ExecutorFactory topicsExecutorFactory;

  public final Bridge settingsBridge;

  public final Lazy lazyAppSettings;

  public final Lazy lazyRequestGroup;

  public final Lazy lazyContextComposite;

  /**
   * Provider over lazyContextComposite. It is the first entry added to the config list that feeds
   * lazyConfigBridge.
   */
  public final Provider compositeProvider;

  /**
   * Built from the clock argument, which may be null. That argument is read nowhere else in the
   * constructor.
   */
  public final Optional optionalClock;

  public final Lazy lazyClockSelector;

  public final Lazy lazyClockSupplier;

  public final Lazy lazyClientPair;

  public final Lazy lazyClientSupplier;

  public final Supplier supplierClock;

  public final Tracker trackerClock;

  public final Lazy lazyExecutorTriple;

  public final Provider executorTripleProvider;

  public final Provider innerProvider;

  public final Lazy lazyInnerBridge;

  public final Lazy lazyInnerPair;

  /**
   * These Composite and Pair fields are the first eighteen entries of the listener list, added in
   * the same order in which they are declared here. Most pair a source with a fresh
   * AppComponent.listenerExecutor call.
   */
  public final Composite contextListener;

  public final Composite holderListener;

  public final Composite storageListener;

  public final Composite innerListener;

  public final Composite factoryListener;

  public final Composite secondaryFactoryListener;

  public final Composite cookieListener;

  public final Pair reporterPair;

  public final Composite adListener;

  public final Pair topicsPair;

  public final Provider executorProvider;

  public final Composite networkListener;

  public final Provider listenerExecutorProvider;

  public final Composite activityListener;

  public final Composite clockListener;

  public final Composite nativeListener;

  public final Composite storageExtractorListener;

  public final Composite renderingListener;

  public final Lazy lazyBackgroundPair;

  public final Lazy lazyLoadingMerger;

  /**
   * Central Pipeline built from the listener merger, lazyWrapped and the inner providers. It is
   * used by the pipeline Group, and through it by lazyPipelineBridge, and it is also passed
   * directly to AdLoaderFactory.
   */
  public final Pipeline pipeline;

  public final Lazy lazyPipelineBridge;

  public final Lazy lazyConfigBridge;

  public final Lazy lazyRenderOptions;

  public final Lazy lazyRenderBuilder;

  public final Lazy lazyRelay;

  /**
   * Wrapper around the AdLoaderFactory. It is assigned after the renderer and collector stages
   * because the factory takes their results, and getAdLoader reads through it.
   */
  public final Lazy lazyLoader;

  /**
   * From here to the end, every field is assigned after lazyLoader and is not read anywhere else
   * in the constructor. Each is a Supplier, Tracker, Transformer or Counter built over selector,
   * config, backgroundPair, clockSelector, lazyClientPair, lazyLoadingMerger or
   * lazyPipelineBridge, or over a bare integer.
   */
  public final Supplier clickSupplier;

  public final Counter clickCounter;

  public final Transformer clickTransformer;

  public final Supplier impressionSupplier;

  public final Tracker impressionTracker;

  public final Supplier eventsSupplier;

  public final Dispatcher requestDispatcher;

  public final Transformer impressionTransformer;

  public final Lazy lazyImpressionClock;

  public final Provider selectorProvider;

  public final Tracker loadTracker;

  public final Tracker closeTracker;

  public final Transformer loadTransformer;

  public final Lazy lazyLoadClock;

  public final Supplier loadSupplier;

  public final Tracker openTracker;

  public final Counter openCounter;

  public final Counter closeCounter;

  public final Tracker rewardTracker;

  public final Lazy lazyRewardTransformer;

  public final Lazy lazyLoadingTransformer;

  public final Lazy lazyRewardClock;

  public final Lazy lazyClientEvents;

  public final Supplier rewardSupplier;

  public final Tracker videoTracker;

  public final Counter videoCounter;

  public final Lazy lazyPipelineEvents;

  public final Lazy lazyAppEventCollector;

  public final Tracker adEventTracker;

  public final Counter adEventCounter;

  public final Tracker leftApplicationTracker;

  public final Lazy lazyPaidEventCollector;

  public final Counter paidEventCounter;

  public final Counter metadataCounter;

  /**
   * The clock and storage arguments are used only in ofNullable calls, and mapBuilder is used only
   * by the request group. appComponent supplies almost every other collaborator, through its
   * fields or its static accessors.
   */
  public AdsComponent(AppComponent appComponent, Scheduler config, Handler2 context, MapBuilder mapBuilder, Clock clock, Storage storage) {
    this.appComponent = appComponent;
    this.context = context;
    this.config = config;
    // Built first because the holders and both network clients take it as an argument.
    this.dispatcher = new Dispatcher(context, 3);
    this.holder = new Holder(this.dispatcher, 2);
    Lazy preferences = appComponent.preferences;
    this.lazyProvider = Lazy.of(new Provider(preferences, 25));
    this.lazyHolder = Lazy.of(new Holder(this.dispatcher, 3));
    Holder baseHolder = this.holder;
    InstanceProvider appContext;
    // Inside the call, the assignment expression stores appComponent.contextProvider in
    // appContext. appContext is then reused for networkClient, both ExecutorFactories and
    // lazyGroup.
    this.lazyClient = Lazy.of(new NetworkClient(appContext = appComponent.contextProvider, appComponent.requestConfiguration, appComponent.adConfiguration, this.dispatcher, this.lazyHolder, baseHolder, appComponent.networkSettings));
    Optional appInfo;
    InstanceProvider executorSource;
    // appInfo and executorSource are captured inline in the same way. appInfo later feeds
    // lazySelector, and executorSource feeds lazyGroup.
    this.networkClient = new NetworkClient(appInfo = appComponent.appInfo, appContext, executorSource = appComponent.executorProvider, this.dispatcher, baseHolder, this.lazyProvider, this.lazyClient);
    this.executorFactory = new ExecutorFactory(appContext, 8);
    this.auxiliaryHolder = new Holder(this.dispatcher, 1);
    // This single SignalsFactory.QUEUE wrapper is shared by lazyGroup, the queue pair in the
    // listener list and the pipeline.
    this.lazySignalsFactory = Lazy.of(SignalsFactory.QUEUE);
    this.lazyGroup = Lazy.of(new Group(appContext, this.executorFactory, executorSource, this.auxiliaryHolder, this.lazySignalsFactory, 5));
    this.signalsProvider = Lazy.of(Defaults.SIGNALS);
    this.rendererProvider = Lazy.of(SignalsFactory.RENDERER);
    int capacity = Map2.capacity;
    // LinkedHashMap keeps insertion order, so the map iterates SIGNALS first and RENDERER second.
    // Its argument 2 equals the number of puts that follow.
    LinkedHashMap signalsMap = MapFactory.newLinkedHashMap(2);
    SignalType signalsType = SignalType.SIGNALS;
    Lazy signals = this.signalsProvider;
    // Each provider goes through Objects2.checkNotNull with the label "provider" before it is put
    // into the map. The same pattern is repeated for the renderer entry.
    Objects2.checkNotNull(signals, "provider");
    signalsMap.put(signalsType, signals);
    SignalType rendererType = SignalType.RENDERER;
    Lazy renderer = this.rendererProvider;
    Objects2.checkNotNull(renderer, "provider");
    signalsMap.put(rendererType, renderer);
    Map2 signalsByType = new Map2(signalsMap);
    Bridge groupBridge = new Bridge(this.lazyGroup, signalsByType, 19);
    this.lazyMapBuilder = Lazy.of(new Wrapper2(groupBridge, 16));
    // In every ImmutableList.builder call in this constructor, the two arguments equal the number
    // of add and addAll calls that follow. Here that is 2 and 0.
    ListBuilder clientSetBuilder = ImmutableList.builder(2, 0);
    clientSetBuilder.add(Defaults.LISTENER);
    clientSetBuilder.add(SignalsFactory.LISTENER);
    ImmutableList clientSet = clientSetBuilder.build();
    // Combines the client with the two-element clientSet and the app's own listenerSet. The result
    // is reached only through lazySuppliers.
    Lazy lazyClientTriple = Lazy.of(new Triple(this.lazyClient, clientSet, appComponent.listenerSet, 13));
    this.lazySuppliers = Lazy.of(new Supplier(lazyClientTriple, 20));
    this.lazySelector = Lazy.of(new Selector(appComponent.sdkVersion, appInfo, 2));
    this.providerSelector = new Provider(this.lazySelector, 1);
    this.lazyCallbacks = Lazy.of(SignalsFactory.CALLBACKS);
    ExecutorFactory contextExecutorFactory = new ExecutorFactory(appContext, 11);
    this.contextBridge = new Bridge(contextExecutorFactory, appComponent.applicationInfo, 27);
    Transformer consentSettings;
    // consentSettings is captured here and reused by the content-URL and content-vertical opt-out
    // entries of the setter map.
    Bridge consentBridge = new Bridge(this.contextBridge, consentSettings = appComponent.consentSettings, 29);
    Composite callbacksComposite = new Composite(this.lazyCallbacks, consentBridge, 0);
    Lazy lazyCallbacksWrapper = Lazy.of(new Wrapper2(callbacksComposite, 20));
    // Two add and two addAll calls, as the arguments 2 and 2 state. The resulting list is wrapped
    // in a Collector and then combined with the app's callbackRegistry to form lazyWrapped.
    ListBuilder wrappedSetBuilder = ImmutableList.builder(2, 2);
    wrappedSetBuilder.addAll(this.lazyMapBuilder);
    wrappedSetBuilder.add(this.lazySuppliers);
    wrappedSetBuilder.addAll(this.providerSelector);
    wrappedSetBuilder.add(lazyCallbacksWrapper);
    ImmutableList wrappedSet = wrappedSetBuilder.build();
    Collector wrappedCollector = new Collector(wrappedSet, 24);
    // lazyWrapped is one of the most widely shared pieces. It goes to lazyInnerPair, the pipeline,
    // the three adapter mergers, the coordinator, the loader bridge and the loader assembler.
    this.lazyWrapped = Lazy.of(new Composite(appComponent.callbackRegistry, wrappedCollector, 28));
    Wrapper2 measurementWrapper = new Wrapper2(appComponent.measurementFlag, 1);
    Lazy inspectorState;
    // inspectorState is captured inline here and reused by the inspector-gesture and test-mode
    // setters, which use 8 and 12.
    Transformer inspectorServerData = new Transformer(inspectorState = appComponent.inspectorState, 9);
    // Two named entries, kept in insertion order. They are later joined with the nine-entry setter
    // map in settingsBridge.
    LinkedHashMap measurementMap = MapFactory.newLinkedHashMap(2);
    measurementMap.put("setAppMeasurementNPA", measurementWrapper);
    measurementMap.put("setInspectorServerData", inspectorServerData);
    Map2 measurementSetters = new Map2(measurementMap);
    InstanceProvider innerContext;
    // lazyInner bridges the context argument with the app's contextProvider. That same
    // contextProvider is captured as innerContext for the measurement-consent setter and the
    // topics ExecutorFactory.
    this.lazyInner = Lazy.of(new Bridge(context, innerContext = appComponent.contextProvider, 10));
    Transformer cookieSetter = new Transformer(this.lazyInner, 11);
    Transformer renderInBrowserSetter = new Transformer(appComponent.browserRenderSetting, 10);
    Lazy contentUrlSetting = Lazy.of(new Mapper(consentSettings, 0));
    Mapper contentVerticalSetting = new Mapper(consentSettings, 1);
    ExecutorFactory measurementConsentSetter = new ExecutorFactory(innerContext, 5);
    Transformer inspectorGestureSetter = new Transformer(inspectorState, 8);
    Lazy wrapped = this.lazyWrapped;
    Transformer testModeSetter = new Transformer(inspectorState, 12);
    Setting privacyConsentSetting = SettingFactory.of(Defaults.PRIVACY_CONSENT);
    Lazy inner = this.lazyInner;
    this.topicsExecutorFactory = new ExecutorFactory(innerContext, 14);
    Wrapper2 topicsSetter = new Wrapper2(this.topicsExecutorFactory, 0);
    // The argument 9 matches the nine entries added below. setCookie goes in through putProvider,
    // while every other entry goes in through put.
    MapBuilder settersBuilder = new MapBuilder(9);
    settersBuilder.putProvider("setCookie", cookieSetter);
    settersBuilder.put("setRenderInBrowser", renderInBrowserSetter);
    settersBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
    settersBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
    settersBuilder.put("setAppMeasurementConsentConfig", measurementConsentSetter);
    settersBuilder.put("setInspectorGesture", inspectorGestureSetter);
    settersBuilder.put("setTestMode", testModeSetter);
    settersBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetting);
    settersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetter);
    Map2 setters = settersBuilder.build();
    // Pairs the two-entry measurement map with the nine-entry setter map. The result is handed to
    // AdLoaderFactory.
    this.settingsBridge = new Bridge(measurementSetters, setters, 2);
    Lazy deviceState = AppComponent.deviceState(appComponent);
    // Links the app's time source, device info and device state. It feeds only the request group.
    Linker timeLinker = new Linker(appComponent.timeSource, appComponent.deviceInfo, deviceState, 0);
    Lazy holderLazy = this.lazyHolder;
    this.lazyAppSettings = Lazy.of(new Bridge(context, holderLazy, 9));
    Lazy requestExecutor = AppComponent.backgroundExecutor(appComponent);
    Lazy requestUiExecutor = AppComponent.uiThreadExecutor(appComponent);
    // The only use of the mapBuilder argument. lazyRequestGroup is later shared by the render
    // builder, the recursive renderer, the sequencer and the coordinator.
    this.lazyRequestGroup = Lazy.of(new Group(mapBuilder, requestExecutor, timeLinker, this.lazyAppSettings, requestUiExecutor, 11));
    InstanceProvider compositeContext = AppComponent.context(appComponent);
    Transformer compositeConsent = AppComponent.consentState(appComponent);
    this.lazyContextComposite = Lazy.of(new Composite(compositeContext, compositeConsent, 27));
    this.compositeProvider = new Provider(this.lazyContextComposite, 22);
    this.optionalClock = Optional.ofNullable(clock);
    // Both lazyClockSelector and the clock Extractor in the listener list receive optionalClock,
    // so a null clock argument reaches them in the same form.
    this.lazyClockSelector = Lazy.of(new Selector(this.lazyGroup, this.optionalClock, 1));
    this.lazyClockSupplier = Lazy.of(new Supplier(this.lazyClockSelector, 11));
    Lazy requestConfiguration = appComponent.requestConfiguration;
    // Pairs lazyClient with the app's request configuration. lazyClientSupplier, the collector's
    // client-event supplier and lazyClientEvents are all built over this pair.
    this.lazyClientPair = Lazy.of(new Pair(this.lazyClient, requestConfiguration, 18));
    this.lazyClientSupplier = Lazy.of(new Supplier(this.lazyClientPair, 17));
    this.supplierClock = new Supplier(this.lazySelector, 24);
    this.trackerClock = new Tracker(config, 2);
    Lazy scheduledExecutor = AppComponent.scheduledExecutor(appComponent);
    Dispatcher baseDispatcher = this.dispatcher;
    // holderLazy is the same wrapper as lazyHolder, and baseDispatcher is dispatcher. The triple
    // therefore shares both with the clients.
    this.lazyExecutorTriple = Lazy.of(new Triple(scheduledExecutor, baseDispatcher, holderLazy, 15));
    this.executorTripleProvider = new Provider(this.lazyExecutorTriple, 4);
    Lazy innerRef;
    // innerRef and inner both refer to lazyInner. The assignment inside the call only gives the
    // value a second local name.
    this.innerProvider = new Provider(innerRef = inner, 5);
    this.lazyInnerBridge = Lazy.of(new Bridge(innerRef, this.innerProvider, 23));
    this.lazyInnerPair = Lazy.of(new Pair(wrapped, innerRef, 21));
    InstanceProvider reporterContext = AppComponent.context(appComponent);
    Lazy reporterClock = AppComponent.clockSource(appComponent);
    // Merger over the app's eventReporter, the shared dispatcher, context and clock source. It is
    // the source of contextListener, the first entry of the listener list.
    Merger reporterMerger = new Merger(appComponent.eventReporter, baseDispatcher, reporterContext, reporterClock, 18);
    Lazy contextListenerExecutor = AppComponent.listenerExecutor(appComponent);
    this.contextListener = new Composite(reporterMerger, contextListenerExecutor, 5);
    // A single element, the shared holder. This same list object is used again later by
    // holderSetWrapper.
    ListBuilder holderSetBuilder = ImmutableList.builder(1, 0);
    holderSetBuilder.add(this.holder);
    ImmutableList holderSet = holderSetBuilder.build();
    AppComponent component = this.appComponent;
    InstanceProvider holderContext = AppComponent.context(component);
    Composite holderComposite = new Composite(holderContext, holderSet, 26);
    Lazy holderListenerExecutor = AppComponent.listenerExecutor(component);
    this.holderListener = new Composite(holderComposite, holderListenerExecutor, 20);
    Lazy storageProvider = AppComponent.storageProvider(component);
    Lazy analytics = AppComponent.analytics(component);
    // Links storage, analytics and the app's storageAccess. The link is then run through its own
    // listener executor as storageListener.
    Linker storageLinker = new Linker(storageProvider, analytics, component.storageAccess, 1);
    Lazy storageListenerExecutor = AppComponent.listenerExecutor(component);
    this.storageListener = new Composite(storageLinker, storageListenerExecutor, 6);
    Provider innerListenerProvider = new Provider(innerRef, 16);
    Lazy innerListenerExecutor = AppComponent.listenerExecutor(component);
    this.innerListener = new Composite(innerListenerProvider, innerListenerExecutor, 14);
    InstanceProvider factoryContext = AppComponent.context(component);
    ExecutorFactory listenerFactory = new ExecutorFactory(factoryContext, 19);
    Lazy factoryListenerExecutor = AppComponent.listenerExecutor(component);
    this.factoryListener = new Composite(listenerFactory, factoryListenerExecutor, 13);
    InstanceProvider secondaryFactoryContext = AppComponent.context(component);
    ExecutorFactory secondaryFactory = new ExecutorFactory(secondaryFactoryContext, 17);
    Lazy secondaryFactoryExecutor = AppComponent.listenerExecutor(component);
    this.secondaryFactoryListener = new Composite(secondaryFactory, secondaryFactoryExecutor, 10);
    InstanceProvider cookieContext = AppComponent.context(component);
    InstanceProvider cookieConfiguration = AppComponent.configuration(component);
    Triple cookieTriple = new Triple(cookieContext, cookieConfiguration, component.cookieStore, 23);
    Lazy cookieListenerExecutor = AppComponent.listenerExecutor(component);
    this.cookieListener = new Composite(cookieTriple, cookieListenerExecutor, 23);
    Lazy reporterExecutor = AppComponent.listenerExecutor(component);
    this.reporterPair = new Pair(component.eventReporter, reporterExecutor, 25);
    InstanceProvider adListenerContext = AppComponent.context(component);
    ExecutorFactory adListenerFactory = new ExecutorFactory(adListenerContext, 24);
    Lazy adListenerExecutor = AppComponent.listenerExecutor(component);
    this.adListener = new Composite(adListenerFactory, adListenerExecutor, 25);
    Lazy topicsExecutor = AppComponent.listenerExecutor(component);
    this.topicsPair = new Pair(component.topicsState, topicsExecutor, 24);
    new Probe(25);
    Lazy executorForProvider = AppComponent.listenerExecutor(component);
    this.executorProvider = new Provider(executorForProvider, 15);
    Lazy networkState = AppComponent.networkState(component);
    InstanceProvider networkContext = AppComponent.context(component);
    Connector networkConnector = new Connector(networkState, networkContext, 7);
    Lazy networkListenerExecutor = AppComponent.listenerExecutor(component);
    this.networkListener = new Composite(networkConnector, networkListenerExecutor, 22);
    new Probe(24);
    Lazy executorForListenerProvider = AppComponent.listenerExecutor(component);
    this.listenerExecutorProvider = new Provider(executorForListenerProvider, 14);
    Lazy activityTracker = AppComponent.activityTracker(component);
    Provider activityProvider = new Provider(activityTracker, 18);
    Lazy activityListenerExecutor = AppComponent.listenerExecutor(component);
    this.activityListener = new Composite(activityProvider, activityListenerExecutor, 19);
    Lazy clockSource = AppComponent.clockSource(component);
    Provider clockProvider = new Provider(clockSource, 11);
    Lazy clockListenerExecutor = AppComponent.listenerExecutor(component);
    this.clockListener = new Composite(clockProvider, clockListenerExecutor, 8);
    InstanceProvider nativeContext = AppComponent.context(component);
    ExecutorFactory nativeFactory = new ExecutorFactory(nativeContext, 21);
    Lazy nativeListenerExecutor = AppComponent.listenerExecutor(component);
    this.nativeListener = new Composite(nativeFactory, nativeListenerExecutor, 24);
    // The storage argument may be null. It reaches only this Extractor, which uses 3, while the
    // clock Extractor uses 4.
    Optional optionalStorage = Optional.ofNullable(storage);
    Extractor storageExtractor = new Extractor(optionalStorage, 3);
    Lazy storageExtractorExecutor = AppComponent.listenerExecutor(component);
    this.storageExtractorListener = new Composite(storageExtractor, storageExtractorExecutor, 11);
    Dispatcher sharedDispatcher = this.dispatcher;
    Holder sharedHolder = this.holder;
    Triple renderingTriple = new Triple(component.renderingSettings, sharedDispatcher, sharedHolder, 19);
    Lazy renderingListenerExecutor = AppComponent.listenerExecutor(component);
    this.renderingListener = new Composite(renderingTriple, renderingListenerExecutor, 12);
    new Probe(23);
    Lazy executorForSet = AppComponent.listenerExecutor(component);
    Provider executorSetProvider = new Provider(executorForSet, 13);
    Lazy scheduledSource = AppComponent.scheduledExecutor(component);
    Provider scheduledProvider = new Provider(scheduledSource, 17);
    Lazy scheduledListenerExecutor = AppComponent.listenerExecutor(component);
    Composite scheduledListener = new Composite(scheduledProvider, scheduledListenerExecutor, 18);
    // Another Holder over the shared dispatcher, with 5. It is separate from holder, lazyHolder
    // and auxiliaryHolder, and it goes only into the listener list.
    Holder dispatcherHolder = new Holder(sharedDispatcher, 5);
    Lazy holderExecutor = AppComponent.listenerExecutor(component);
    Composite dispatcherHolderListener = new Composite(dispatcherHolder, holderExecutor, 16);
    Chain screenChain = new Chain(sharedDispatcher, component.screenInfo);
    Lazy screenExecutor = AppComponent.listenerExecutor(component);
    Composite screenListener = new Composite(screenChain, screenExecutor, 4);
    InstanceProvider configContext = AppComponent.context(component);
    InstanceProvider configuration = AppComponent.configuration(component);
    Triple configTriple = new Triple(configContext, sharedDispatcher, configuration, 22);
    Lazy configExecutor = AppComponent.listenerExecutor(component);
    Composite configListener = new Composite(configTriple, configExecutor, 21);
    InstanceProvider resolverConfiguration = AppComponent.configuration(component);
    Resolver configResolver = new Resolver(resolverConfiguration, 1);
    Lazy resolverExecutor = AppComponent.listenerExecutor(component);
    Composite resolverListener = new Composite(configResolver, resolverExecutor, 9);
    InstanceProvider contextForSet = AppComponent.context(component);
    ExecutorFactory contextSetFactory = new ExecutorFactory(contextForSet, 20);
    InstanceProvider contextSetSource = AppComponent.context(component);
    // Unlike its neighbours, this composite pairs a factory with a second context call rather than
    // with a listener executor. It is added to the listener list with addAll.
    Composite contextSetComposite = new Composite(contextSetFactory, contextSetSource, 15);
    InstanceProvider userAgentContext = AppComponent.context(component);
    Connector userAgentConnector = new Connector(userAgentContext, component.userAgent, 6);
    Lazy userAgentExecutor = AppComponent.listenerExecutor(component);
    Composite userAgentListener = new Composite(userAgentConnector, userAgentExecutor, 17);
    InstanceProvider lifecycleContext = AppComponent.context(component);
    ExecutorFactory lifecycleFactory = new ExecutorFactory(lifecycleContext, 16);
    Lazy lifecycleExecutor = AppComponent.listenerExecutor(component);
    Composite lifecycleListener = new Composite(lifecycleFactory, lifecycleExecutor, 7);
    Lazy backgroundSource = AppComponent.backgroundExecutor(component);
    Transformer backgroundConsent = AppComponent.consentState(component);
    // The background executor is fetched twice, once inside this triple and once for the outer
    // pair. Both calls go through AppComponent.backgroundExecutor.
    Lazy lazyBackgroundTriple = Lazy.of(new Triple(backgroundSource, backgroundConsent, sharedDispatcher, 5));
    Lazy backgroundPairSource = AppComponent.backgroundExecutor(component);
    this.lazyBackgroundPair = Lazy.of(new Pair(backgroundPairSource, lazyBackgroundTriple, 7));
    // One Accessor over lazyBackgroundPair, shared by the event Builder here and by
    // lazyRenderBuilder further down.
    Accessor backgroundAccessor = new Accessor(this.lazyBackgroundPair, 20);
    InstanceProvider builderContext = AppComponent.context(component);
    Lazy builderFlags = AppComponent.flags(component);
    Lazy client = this.lazyClient;
    Lazy builderEventLogger = AppComponent.eventLogger(component);
    // Gathers context, the background accessor, flags, the background pair, the context composite,
    // the dispatcher, the client and both loggers into a single listener-list entry.
    Builder eventBuilder = new Builder(builderContext, backgroundAccessor, builderFlags, this.lazyBackgroundPair, this.lazyContextComposite, sharedDispatcher, client, builderEventLogger, component.exceptionLogger);
    Lazy chainExecutor = AppComponent.backgroundExecutor(component);
    Chain executorChain = new Chain(chainExecutor, sharedDispatcher, 1);
    Wrapper holderSetWrapper = new Wrapper(holderSet);
    Dispatcher contextDispatcher = new Dispatcher(context, 0);
    Wrapper2 contextDispatcherWrapper = new Wrapper2(contextDispatcher, 21);
    InstanceProvider innerMergerContext = AppComponent.context(component);
    Merger innerMerger = new Merger(this.innerProvider, this.lazyInnerBridge, innerMergerContext, client, 19);
    Extractor clockExtractor = new Extractor(this.optionalClock, 4);
    InstanceProvider consentConfiguration = AppComponent.configuration(component);
    Transformer consentState = AppComponent.consentState(component);
    Triple consentTriple = new Triple(sharedDispatcher, consentConfiguration, consentState, 18);
    Lazy webViewProvider = AppComponent.webViewProvider(component);
    InstanceProvider webViewContext = AppComponent.context(component);
    // The webview connector is wrapped with Lazy.of and then paired with its own listener
    // executor.
    Lazy lazyWebViewConnector = Lazy.of(new Connector(webViewProvider, webViewContext, 2));
    Lazy webViewExecutor = AppComponent.listenerExecutor(component);
    Pair webViewPair = new Pair(lazyWebViewConnector, webViewExecutor, 23);
    Lazy storageSource = AppComponent.storageProvider(component);
    // This storage Provider wrapper is shared by the connectivity Assembler and the RTB renderer's
    // pair.
    Lazy lazyStorageProvider = Lazy.of(new Provider(storageSource, 9));
    Lazy assemblerExecutor = AppComponent.listenerExecutor(component);
    Lazy assemblerStorage = AppComponent.storageProvider(component);
    Assembler connectivityAssembler = new Assembler(assemblerExecutor, sharedHolder, component.connectivity, innerRef, sharedDispatcher, lazyStorageProvider, assemblerStorage, component.locationSource);
    Pair queuePair = new Pair(this.lazySignalsFactory, this.lazyHolder, 26);
    Lazy groupExecutor = AppComponent.listenerExecutor(component);
    Optional versionInfo = AppComponent.versionInfo(component);
    Group versionGroup = new Group(groupExecutor, sharedHolder, innerRef, sharedDispatcher, versionInfo);
    InstanceProvider relayContext = AppComponent.context(component);
    Lazy relayClock = AppComponent.clockSource(component);
    Lazy relayExecutor = AppComponent.listenerExecutor(component);
    Relay clockRelay = new Relay(relayContext, relayClock, relayExecutor, 1);
    InstanceProvider cleanupContext = AppComponent.context(component);
    ExecutorFactory cleanupFactory = new ExecutorFactory(cleanupContext, 15);
    Transformer consentManager = AppComponent.consentManager(component);
    InstanceProvider aggregatorContext = AppComponent.context(component);
    Lazy aggregatorExecutor = AppComponent.listenerExecutor(component);
    InstanceProvider aggregatorConfiguration = AppComponent.configuration(component);
    Aggregator consentAggregator = new Aggregator(consentManager, aggregatorContext, aggregatorExecutor, this.topicsExecutorFactory, sharedDispatcher, aggregatorConfiguration);
    // 40 add and 2 addAll calls follow, matching the arguments. The order of the calls is the
    // order in which entries reach the listener merger.
    ListBuilder listenerSetBuilder = ImmutableList.builder(40, 2);
    listenerSetBuilder.add(this.contextListener);
    listenerSetBuilder.add(this.holderListener);
    listenerSetBuilder.add(this.storageListener);
    listenerSetBuilder.add(this.innerListener);
    listenerSetBuilder.add(this.factoryListener);
    listenerSetBuilder.add(this.secondaryFactoryListener);
    listenerSetBuilder.add(this.cookieListener);
    listenerSetBuilder.add(this.reporterPair);
    listenerSetBuilder.add(this.adListener);
    listenerSetBuilder.add(this.topicsPair);
    listenerSetBuilder.add(this.executorProvider);
    listenerSetBuilder.add(this.networkListener);
    listenerSetBuilder.add(this.listenerExecutorProvider);
    listenerSetBuilder.add(this.activityListener);
    listenerSetBuilder.add(this.clockListener);
    listenerSetBuilder.add(this.nativeListener);
    listenerSetBuilder.add(this.storageExtractorListener);
    listenerSetBuilder.add(this.renderingListener);
    listenerSetBuilder.addAll(executorSetProvider);
    listenerSetBuilder.add(scheduledListener);
    listenerSetBuilder.add(dispatcherHolderListener);
    listenerSetBuilder.add(screenListener);
    listenerSetBuilder.add(configListener);
    listenerSetBuilder.add(resolverListener);
    listenerSetBuilder.addAll(contextSetComposite);
    listenerSetBuilder.add(userAgentListener);
    listenerSetBuilder.add(lifecycleListener);
    listenerSetBuilder.add(eventBuilder);
    listenerSetBuilder.add(executorChain);
    listenerSetBuilder.add(holderSetWrapper);
    listenerSetBuilder.add(contextDispatcherWrapper);
    listenerSetBuilder.add(innerMerger);
    listenerSetBuilder.add(clockExtractor);
    listenerSetBuilder.add(consentTriple);
    listenerSetBuilder.add(webViewPair);
    listenerSetBuilder.add(this.appComponent.adListenerSet);
    listenerSetBuilder.add(connectivityAssembler);
    listenerSetBuilder.add(queuePair);
    listenerSetBuilder.add(versionGroup);
    listenerSetBuilder.add(clockRelay);
    listenerSetBuilder.add(cleanupFactory);
    listenerSetBuilder.add(consentAggregator);
    ImmutableList listenerSet = listenerSetBuilder.build();
    AppComponent rendererComponent = this.appComponent;
    InstanceProvider listenerSetContext = AppComponent.context(rendererComponent);
    Lazy listenerDeviceState = AppComponent.deviceState(rendererComponent);
    // The finished listener list meets the context, lazyProvider and device state in this Merger.
    // The merger is the ninth argument to the Pipeline.
    Merger listenerMerger = new Merger(listenerSetContext, listenerSet, this.lazyProvider, listenerDeviceState, 20);
    Lazy loadingExecutor = AppComponent.backgroundExecutor(rendererComponent);
    Lazy loadingEventLogger = AppComponent.eventLogger(rendererComponent);
    // lazyLoadingMerger feeds both the one-entry loading collector here and lazyLoadingTransformer
    // at the end of the constructor.
    this.lazyLoadingMerger = Lazy.of(new Merger(loadingExecutor, loadingEventLogger, this.dispatcher, this.lazyHolder, 3));
    Lazy lazyLoadingEvents = Lazy.of(new Transformer(this.lazyLoadingMerger, 29));
    ListBuilder loadingSetBuilder = ImmutableList.builder(0, 1);
    loadingSetBuilder.addAll(lazyLoadingEvents);
    ImmutableList loadingSet = loadingSetBuilder.build();
    Lazy lazyLoadingCollector = Lazy.of(new Collector(loadingSet, 15));
    AppComponent pipelineComponent = this.appComponent;
    InstanceProvider pipelineConfiguration = AppComponent.configuration(pipelineComponent);
    Transformer pipelineConsentManager = AppComponent.consentManager(pipelineComponent);
    // Takes eleven arguments. Most are the fields and wrappers built above, so the Pipeline can
    // only be built once all of them exist.
    this.pipeline = new Pipeline(this.lazyWrapped, pipelineConfiguration, this.innerProvider, this.executorFactory, this.lazyInnerBridge, this.lazyInnerPair, pipelineConsentManager, this.lazySignalsFactory, listenerMerger, this.dispatcher, lazyLoadingCollector);
    InstanceProvider pipelineContext = AppComponent.context(pipelineComponent);
    Transformer pipelineGroupConsent = AppComponent.consentManager(pipelineComponent);
    // Wraps the pipeline together with callbacks, contextBridge and a consent manager. The group
    // is then bridged into lazyPipelineBridge, which backs both lazyPipelineProvider and
    // lazyPipelineEvents.
    Group pipelineGroup = new Group(pipelineContext, this.pipeline, this.lazyCallbacks, this.contextBridge, pipelineGroupConsent, 8);
    Transformer pipelineBridgeConsent = AppComponent.consentManager(pipelineComponent);
    this.lazyPipelineBridge = Lazy.of(new Bridge(pipelineGroup, pipelineBridgeConsent, 28));
    Lazy lazyPipelineProvider = Lazy.of(new Provider(this.lazyPipelineBridge, 7));
    // Five add and two addAll calls. This config list is bridged with the config argument into
    // lazyConfigBridge, which the coordinator uses.
    ListBuilder configSetBuilder = ImmutableList.builder(5, 2);
    configSetBuilder.add(this.compositeProvider);
    configSetBuilder.add(this.lazyClockSupplier);
    configSetBuilder.add(this.lazyClientSupplier);
    configSetBuilder.addAll(this.supplierClock);
    configSetBuilder.addAll(this.trackerClock);
    configSetBuilder.add(this.executorTripleProvider);
    configSetBuilder.add(lazyPipelineProvider);
    ImmutableList configSet = configSetBuilder.build();
    this.lazyConfigBridge = Lazy.of(new Bridge(config, configSet, 12));
    // Shared by lazyRenderBuilder and the recursive renderer. It is not the same object as
    // dispatcher.
    Dispatcher renderDispatcher = new Dispatcher(context, 2);
    this.lazyRenderOptions = Lazy.of(Defaults.RENDER_OPTIONS);
    AppComponent renderComponent = this.appComponent;
    InstanceProvider renderConfiguration = AppComponent.configuration(renderComponent);
    Lazy renderFlags = AppComponent.flags(renderComponent);
    Lazy renderExecutor = AppComponent.backgroundExecutor(renderComponent);
    Lazy renderWebViewProvider = AppComponent.webViewProvider(renderComponent);
    this.lazyRenderBuilder = Lazy.of(new Builder(this.lazyRequestGroup, renderConfiguration, backgroundAccessor, renderFlags, this.lazyInner, renderDispatcher, this.lazyRenderOptions, renderExecutor, renderWebViewProvider, 5));
    // Passed as the same Optional instance to the two Transports, the RTB Selector and the
    // first-party Mediator.
    Optional optionalSelf = Optional.of(this.self);
    Lazy innerSource = this.lazyInner;
    AppComponent adapterComponent = this.appComponent;
    Lazy thirdPartyRegistry = AppComponent.rendererRegistry(adapterComponent);
    Transport thirdPartyTransport = new Transport(innerSource, thirdPartyRegistry, optionalSelf, 3);
    Lazy wrappedSource = this.lazyWrapped;
    Lazy thirdPartyTracker = AppComponent.loadingTracker(adapterComponent);
    Lazy adapterFactory = adapterComponent.adapterFactory;
    Lazy configBridge = this.lazyConfigBridge;
    // The third-party and secondary mergers differ only in adapter factory and Transport integer
    // (3 versus 2). The Triple combines both of them with the shared dispatcher.
    Merger thirdPartyMerger = new Merger(wrappedSource, thirdPartyTracker, adapterFactory, thirdPartyTransport, 15);
    Lazy secondaryRegistry = AppComponent.rendererRegistry(adapterComponent);
    Transport secondaryTransport = new Transport(innerSource, secondaryRegistry, optionalSelf, 2);
    Lazy secondaryTracker = AppComponent.loadingTracker(adapterComponent);
    Lazy wrappedRef;
    Merger secondaryMerger = new Merger(wrappedRef = wrappedSource, secondaryTracker, adapterComponent.secondaryAdapterFactory, secondaryTransport, 15);
    Dispatcher rendererDispatcher = this.dispatcher;
    Triple thirdPartyRenderer = new Triple(thirdPartyMerger, secondaryMerger, rendererDispatcher, 11);
    Selector rtbSelector = new Selector(innerSource, optionalSelf, 7);
    Lazy rtbStorage = AppComponent.storageProvider(adapterComponent);
    Pair rtbPair = new Pair(lazyStorageProvider, rtbStorage, 22);
    Lazy rtbTracker = AppComponent.loadingTracker(adapterComponent);
    // The RTB renderer uses the same wrapped source and loading-tracker pattern as the adapter
    // mergers. Its adapter slots are filled by a Selector over lazyInner and a storage pair.
    Merger rtbRenderer = new Merger(wrappedRef, rtbTracker, rtbSelector, rtbPair, 9);
    InstanceProvider relaySourceContext = AppComponent.context(adapterComponent);
    Lazy relaySourceExecutor = AppComponent.listenerExecutor(adapterComponent);
    this.lazyRelay = Lazy.of(new Relay(relaySourceContext, relaySourceExecutor, this.lazyProvider, 0));
    Wrapper2 topicsClientWrapper = new Wrapper2(adapterComponent.topicsClient, 8);
    Lazy firstPartyWebView = AppComponent.webViewProvider(adapterComponent);
    InstanceProvider firstPartyConfiguration = AppComponent.configuration(adapterComponent);
    // Called for its effect only; the result is discarded. It runs before the cacheManager and
    // sessionStore lookups that follow.
    AppComponent.warmUp(adapterComponent);
    Lazy firstPartyCache = AppComponent.cacheManager(adapterComponent);
    Lazy firstPartySession = AppComponent.sessionStore(adapterComponent);
    Lazy innerForRenderer;
    // innerForRenderer, assigned inline here, is lazyInner, which the Mediator below reuses. The
    // assembler also takes lazyRelay, lazyGroup and the topics client wrapper.
    Lazy lazyFirstPartyAssembler = Lazy.of(new Assembler(innerForRenderer = innerSource, firstPartyWebView, this.lazyRelay, firstPartyConfiguration, this.lazyGroup, topicsClientWrapper, firstPartyCache, firstPartySession));
    InstanceProvider mediatorConfiguration = AppComponent.configuration(adapterComponent);
    Lazy mediatorRegistry = AppComponent.rendererRegistry(adapterComponent);
    Lazy mediatorCache = AppComponent.cacheManager(adapterComponent);
    Mediator firstPartyRenderer = new Mediator(innerForRenderer, mediatorConfiguration, rendererDispatcher, mediatorRegistry, optionalSelf, lazyFirstPartyAssembler, mediatorCache, 2);
    Dispatcher recursiveDispatcher = new Dispatcher(context, 4);
    Tracker recursiveTracker = new Tracker(config, 14);
    Optional recursiveVersionInfo = AppComponent.versionInfo(adapterComponent);
    Aggregator recursiveRenderer = new Aggregator(recursiveVersionInfo, recursiveDispatcher, recursiveTracker, renderDispatcher, this.lazyRequestGroup, this.lazyAppSettings, 8);
    // Four named renderers, with the capacity argument 4 matching the four puts. The map is
    // wrapped once as lazyRenderers and shared by the sequencer and the coordinator.
    MapBuilder rendererMapBuilder = Map2.builder(4);
    rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    rendererMapBuilder.put("RtbRendererRewarded", rtbRenderer);
    rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
    Map2 renderers = rendererMapBuilder.build();
    Lazy lazyRenderers = Lazy.of(new Wrapper2(renderers, 7));
    AppComponent coordinatorComponent = this.appComponent;
    Lazy sequencerExecutor = AppComponent.listenerExecutor(coordinatorComponent);
    Lazy requestGroup = this.lazyRequestGroup;
    Sequencer renderSequencer = new Sequencer(sequencerExecutor, lazyRenderers, requestGroup, this.lazyRenderBuilder, 2);
    InstanceProvider coordinatorContext = AppComponent.context(coordinatorComponent);
    Lazy coordinatorUiExecutor = AppComponent.uiThreadExecutor(coordinatorComponent);
    Lazy coordinatorExecutor = AppComponent.listenerExecutor(coordinatorComponent);
    // Combines the renderers, the request group, the config bridge, the render builder, the
    // sequencer and the client. The coordinator is handed to AdLoaderFactory.
    Coordinator renderCoordinator = new Coordinator(coordinatorContext, this.lazyWrapped, requestGroup, configBridge, this.lazyRenderBuilder, coordinatorUiExecutor, lazyRenderers, coordinatorExecutor, this.lazyAppSettings, this.lazyProvider, renderSequencer, this.lazyClient);
    Transformer backgroundTransformer = new Transformer(this.lazyBackgroundPair, 27);
    Lazy lazyClockEvents = Lazy.of(new Supplier(this.lazyClockSelector, 13));
    ListBuilder eventSetBuilder = ImmutableList.builder(2, 0);
    eventSetBuilder.add(backgroundTransformer);
    eventSetBuilder.add(lazyClockEvents);
    ImmutableList eventSet = eventSetBuilder.build();
    Lazy lazyEventCollector = Lazy.of(new Collector(eventSet, 14));
    // Built from null and passed unchanged as the seventh AdLoaderFactory argument.
    Optional emptyOptional = Optional.ofNullable(null);
    AppComponent networkComponent = this.appComponent;
    InstanceProvider networkAdapterContext = AppComponent.context(networkComponent);
    ExecutorFactory networkAdapterFactory = new ExecutorFactory(networkAdapterContext, 10);
    Wrapper2 mediationWrapper = new Wrapper2(networkComponent.mediationRegistry, 19);
    InstanceProvider mediationContext = AppComponent.context(networkComponent);
    Lazy mediationAdStore = AppComponent.adStore(networkComponent);
    Group mediationGroup;
    // The casts fix the static types of the first three arguments to Factory, so the call matches
    // a Group constructor with Factory parameters. mediationGroupRef and mediationGroup refer to
    // the same object.
    Group mediationGroupRef = mediationGroup = new Group((Factory) mediationContext, (Factory) networkComponent.adapterRegistry, (Factory) mediationWrapper, networkComponent.adapterConfig, mediationAdStore, 7);
    Lazy networkAdStore = AppComponent.adStore(networkComponent);
    InstanceProvider networkGroupContext = AppComponent.context(networkComponent);
    InstanceProvider networkGroupConfiguration = AppComponent.configuration(networkComponent);
    // Nests the mediation group inside a network group. The same mediation group is also bridged
    // with an inner Provider for the network aggregator.
    Group networkGroup = new Group(networkAdapterFactory, mediationGroup, networkAdStore, networkGroupContext, networkGroupConfiguration, 6);
    Provider innerNetworkProvider = new Provider(this.lazyInner, 6);
    Bridge mediationBridge = new Bridge(innerNetworkProvider, mediationGroupRef, 22);
    InstanceProvider networkAggregatorContext = AppComponent.context(networkComponent);
    Lazy networkAggregatorExecutor = AppComponent.listenerExecutor(networkComponent);
    Aggregator networkAggregator = new Aggregator(networkAggregatorContext, this.dispatcher, mediationBridge, networkAggregatorExecutor, this.lazyCallbacks, this.lazyProvider);
    // A single entry under the key "Network", matching the size argument 1.
    LinkedHashMap aggregatorMap = MapFactory.newLinkedHashMap(1);
    aggregatorMap.put("Network", networkAggregator);
    ProviderMap aggregators = new ProviderMap(aggregatorMap);
    Transformer backgroundEventTransformer = new Transformer(this.lazyBackgroundPair, 26);
    Lazy lazyClockEventSupplier = Lazy.of(new Supplier(this.lazyClockSelector, 15));
    AppComponent collectorComponent = this.appComponent;
    InstanceProvider collectorContext = AppComponent.context(collectorComponent);
    InstanceProvider collectorConfiguration = AppComponent.configuration(collectorComponent);
    Transformer collectorConsentManager = AppComponent.consentManager(collectorComponent);
    Lazy collectorAnalytics = AppComponent.analytics(collectorComponent);
    Lazy collectorAdStore = AppComponent.adStore(collectorComponent);
    Lazy lazyCollectorAggregator = Lazy.of(new Aggregator(collectorContext, this.dispatcher, collectorConfiguration, collectorConsentManager, collectorAnalytics, collectorAdStore));
    Lazy lazyAggregatorAccessor = Lazy.of(new Accessor(lazyCollectorAggregator, 17));
    Lazy lazyAppStateAccessor = Lazy.of(new Accessor(collectorComponent.appStateTracker, 15));
    Lazy lazyClientEventSupplier = Lazy.of(new Supplier(this.lazyClientPair, 16));
    Supplier selectorEventSupplier = new Supplier(this.lazySelector, 27);
    Tracker configTracker = new Tracker(config, 11);
    Provider executorTripleEvents = new Provider(this.lazyExecutorTriple, 3);
    InstanceProvider connectorContext = AppComponent.context(collectorComponent);
    Lazy connectorNetworkState = AppComponent.networkState(collectorComponent);
    Connector networkStateConnector = new Connector(connectorContext, connectorNetworkState, 3);
    Lazy lazyNetworkStateWrapper = Lazy.of(new Wrapper2(networkStateConnector, 17));
    // Seven add and two addAll calls. The collector built from this list is shared by
    // aggregatorBridge and the loader assembler.
    ListBuilder collectorSetBuilder = ImmutableList.builder(7, 2);
    collectorSetBuilder.add(backgroundEventTransformer);
    collectorSetBuilder.add(lazyClockEventSupplier);
    collectorSetBuilder.add(lazyAggregatorAccessor);
    collectorSetBuilder.add(lazyAppStateAccessor);
    collectorSetBuilder.add(lazyClientEventSupplier);
    collectorSetBuilder.addAll(selectorEventSupplier);
    collectorSetBuilder.addAll(configTracker);
    collectorSetBuilder.add(executorTripleEvents);
    collectorSetBuilder.add(lazyNetworkStateWrapper);
    ImmutableList collectorSet = collectorSetBuilder.build();
    Collector eventCollector = new Collector(collectorSet, 10);
    Bridge aggregatorBridge = new Bridge(aggregators, eventCollector, 24);
    AppComponent loaderComponent = this.appComponent;
    InstanceProvider loaderContext = AppComponent.context(loaderComponent);
    Lazy loaderExecutor = AppComponent.listenerExecutor(loaderComponent);
    Connector loaderConnector = new Connector(loaderContext, loaderExecutor, 5);
    Wrapper2 loaderWrapper = new Wrapper2(loaderConnector, 18);
    Lazy wrappedForLoader = this.lazyWrapped;
    Bridge loaderBridge = new Bridge(loaderWrapper, wrappedForLoader, 26);
    InstanceProvider mediationLoaderContext = AppComponent.context(loaderComponent);
    Lazy mediationLoaderExecutor = AppComponent.listenerExecutor(loaderComponent);
    Connector mediationConnector = new Connector(mediationLoaderContext, mediationLoaderExecutor, 4);
    InstanceProvider nativeMergerContext = AppComponent.context(loaderComponent);
    // Reuses mediationWrapper, which the mediation group also holds, together with the app's
    // native ad settings and listener.
    Merger nativeMerger = new Merger(nativeMergerContext, loaderComponent.nativeAdSettings, loaderComponent.nativeAdListener, mediationWrapper, 10);
    Bridge nativeBridge = new Bridge(mediationConnector, nativeMerger, 25);
    Dispatcher loaderDispatcher = this.dispatcher;
    InstanceProvider assemblerConfiguration = AppComponent.configuration(loaderComponent);
    Lazy assemblerAdStore = AppComponent.adStore(loaderComponent);
    InstanceProvider assemblerContext = AppComponent.context(loaderComponent);
    Assembler loaderAssembler = new Assembler(eventCollector, nativeBridge, wrappedForLoader, loaderDispatcher, assemblerConfiguration, assemblerAdStore, this.lazyProvider, assemblerContext);
    // Gathers the results of every stage into one AdLoaderFactory: client, dispatcher, wrapped,
    // settings, coordinator, events, network group, pipeline, aggregators, app settings, loader
    // bridge and assembler.
    this.lazyLoader = Lazy.of(new AdLoaderFactory(this.networkClient, loaderDispatcher, wrappedForLoader, this.settingsBridge, renderCoordinator, lazyEventCollector, emptyOptional, networkGroup, this.pipeline, aggregatorBridge, this.lazyAppSettings, loaderBridge, loaderAssembler));
    Lazy selector = this.lazySelector;
    this.clickSupplier = new Supplier(selector, 25);
    this.clickCounter = new Counter(18);
    Lazy backgroundPair = this.lazyBackgroundPair;
    this.clickTransformer = new Transformer(backgroundPair, 23);
    this.impressionSupplier = new Supplier(selector, 23);
    this.impressionTracker = new Tracker(config, 5);
    // This Defaults.EVENTS wrapper is used only by eventsSupplier.
    Lazy lazyEvents = Lazy.of(Defaults.EVENTS);
    this.eventsSupplier = new Supplier(lazyEvents, 9);
    this.requestDispatcher = new Dispatcher(context, 1);
    this.impressionTransformer = new Transformer(backgroundPair, 24);
    Lazy clockSelector = this.lazyClockSelector;
    this.lazyImpressionClock = Lazy.of(new Supplier(clockSelector, 12));
    this.selectorProvider = new Provider(selector, 0);
    this.loadTracker = new Tracker(config, 4);
    this.closeTracker = new Tracker(config, 10);
    this.loadTransformer = new Transformer(backgroundPair, 22);
    this.lazyLoadClock = Lazy.of(new Supplier(clockSelector, 10));
    this.loadSupplier = new Supplier(selector, 29);
    this.openTracker = new Tracker(config, 1);
    this.openCounter = new Counter(21);
    this.closeCounter = new Counter(23);
    this.rewardTracker = new Tracker(config, 13);
    this.lazyRewardTransformer = Lazy.of(new Transformer(backgroundPair, 25));
    this.lazyLoadingTransformer = Lazy.of(new Transformer(this.lazyLoadingMerger, 28));
    this.lazyRewardClock = Lazy.of(new Supplier(clockSelector, 14));
    this.lazyClientEvents = Lazy.of(new Supplier(this.lazyClientPair, 18));
    this.rewardSupplier = new Supplier(selector, 26);
    this.videoTracker = new Tracker(config, 6);
    this.videoCounter = new Counter(19);
    this.lazyPipelineEvents = Lazy.of(new Provider(this.lazyPipelineBridge, 8));
    Supplier appEventSupplier = new Supplier(selector, 28);
    Tracker appEventTracker = new Tracker(config, 12);
    // Two addAll calls and no add, as the arguments 0 and 2 state.
    ListBuilder appEventSetBuilder = ImmutableList.builder(0, 2);
    appEventSetBuilder.addAll(appEventSupplier);
    appEventSetBuilder.addAll(appEventTracker);
    ImmutableList appEventSet = appEventSetBuilder.build();
    this.lazyAppEventCollector = Lazy.of(new Collector(appEventSet, 13));
    this.adEventTracker = new Tracker(config, 0);
    this.adEventCounter = new Counter(24);
    this.leftApplicationTracker = new Tracker(config, 3);
    Tracker paidEventTracker = new Tracker(config, 8);
    // A single addAll of the paid-event tracker, matching the arguments 0 and 1.
    ListBuilder paidEventSetBuilder = ImmutableList.builder(0, 1);
    paidEventSetBuilder.addAll(paidEventTracker);
    ImmutableList paidEventSet = paidEventSetBuilder.build();
    this.lazyPaidEventCollector = Lazy.of(new Collector(paidEventSet, 7));
    this.paidEventCounter = new Counter(22);
    this.metadataCounter = new Counter(20);
  }

  /**
   * Reads adConfig from the config object passed to the constructor, on every call.
   */
  @Override
  public final AdConfig getAdConfig() {
    return config.adConfig;
  }

  /**
   * The cast matches the AdLoaderFactory object stored in lazyLoader. If get() returned anything
   * else, the cast would throw ClassCastException.
   */
  @Override
  public final AdLoader getAdLoader() {
    return (AdLoader) lazyLoader.get();
  }

  /**
   * Goes through lazyProvider, which wraps a Provider over the app's preferences built with 25,
   * and casts the result of get().
   */
  @Override
  public final SessionState getSessionState() {
    return (SessionState) lazyProvider.get();
  }

  /**
   * Reads requestInfo from context on every call instead of storing it at construction, then
   * passes it through Objects2.requireNonNull before returning it.
   */
  @Override
  public final RequestInfo getRequestInfo() {
    RequestInfo requestInfo = context.requestInfo;
    Objects2.requireNonNull(requestInfo);
    return requestInfo;
  }

}
