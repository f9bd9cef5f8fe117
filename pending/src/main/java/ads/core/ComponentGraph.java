/*
 * Builds one fixed object graph for the component: the constructor takes an AppComponent together
 * with a host scheduler, a request core, a request-context builder, an options source, a clock and
 * a storage. It turns them step by step into providers, listener sets, string-keyed handler maps,
 * a renderer registry, an orchestrator and finally a controller. Each binding is a plain object
 * that receives the earlier bindings it depends on as constructor arguments, so the statement
 * order is the dependency order: every local or field must be assigned before a later line reads
 * it. Shared hubs such as coreProvider, callbackDispatcher, flagsProvider, eventRouter and
 * storageProvider are built once and handed to many consumers. After construction the bindings are
 * exposed through public fields, and createSubComponent passes the graph, with its app component,
 * to each new SubComponent.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Object graph that wires all bindings of the component once, at construction.
 * The trailing int passed to many bindings selects which variant they build.
 */
public final class ComponentGraph {

    /**
     * Set by its field initializer, which Java runs before the constructor body, so it already
     * holds this graph when the constructor wraps it for the renderers and when createSubComponent
     * reads it.
     */
    public final ComponentGraph self = this;
    /**
     * Main dependency source: the constructor reads both its instance fields (context, executor,
     * flags, registry and others) and static AppComponent helpers that take it as argument, such
     * as appContextSource and baseMapper.
     */
    public final AppComponent appComponent;
    /**
     * Input for all thirteen ComponentFieldProvider objects built here, each with its own variant
     * number, and the first input of scheduledEvents.
     */
    public final Scheduler hostContext;
    public final ValueSource lifecycleProvider;
    public final Provider lifecycleReader;
    public final ServiceFactory lifecycleOwner;
    public final ValueSource schedulerProvider;
    public final ValueSource stateProvider;
    public final InstanceProvider inputLifecycle;
    public final ValueSource eventManager;
    public final ValueSource eventListener;
    /**
     * Dispatcher variant 3 over requestCore, shared by the HTTP client, session, flags,
     * coordinator, workers, load pipeline, controller and more; the other Dispatcher objects over
     * requestCore (variants 0, 1, 2 and 4) each serve a single consumer.
     */
    public final Dispatcher callbackDispatcher;
    public final ValueSource callbackProvider;
    public final ValueSource httpClientProvider;
    public final ValueSource accessTokenClient;
    public final ValueSource accessTokenProvider;
    public final ValueSource schedulerContext;
    public final Supplier modelProvider;
    public final ComponentFieldProvider modelHolder;
    public final ValueSource sessionProvider;
    public final Provider sessionReader;
    public final ValueSource signalsProvider;
    public final ValueSource rendererProvider;
    public final ValueSource kindRouter;
    public final ValueSource identityProvider;
    public final Combiner environmentBinding;
    public final ValueSource eventRouter;
    /**
     * Built from requestCore and the app context, and the most reused binding: coreReader,
     * coreBinding, routedCore, the core listener, the logging aggregator, the cookie handler, the
     * prefetch binding and four of the six renderers all read it.
     */
    public final ValueSource coreProvider;
    public final Provider coreReader;
    public final ValueSource coreBinding;
    public final ValueSource routedCore;
    public final Composite registryListener;
    public final Composite clockListener;
    public final Composite identifierListener;
    public final Composite coreListener;
    public final Composite contextListener;
    public final Composite serviceListener;
    public final Composite uriListener;
    public final Pair registryBinding;
    public final Composite factoryListener;
    public final Pair trackerBinding;
    public final Provider executorListener;
    public final Composite resolverListener;
    public final Provider executorReader;
    public final Composite uiListener;
    public final Composite monitorListener;
    public final Composite startupListener;
    public final Composite storageListener;
    public final Composite sessionListener;
    public final Provider executorProbe;
    public final Composite eventSourceListener;
    public final Composite dispatcherListener;
    public final Composite keyStoreListener;
    public final Composite stateListener;
    public final Composite relayListener;
    public final Composite contextBinding;
    public final Composite versionListener;
    public final Composite serviceBinding;
    public final ValueSource flagsProvider;
    public final Adapter flagsAdapter;
    public final Coordinator coordinator;
    public final Connector flagsConnector;
    public final SetBinding clockSetBinding;
    public final Wrapper requestWrapper;
    public final Quad coreAssembly;
    public final Extractor inputExtractor;
    public final Triple dispatchBinding;
    public final ValueSource identifierProvider;
    public final ServiceFactory topicsService;
    public final ValueSource storageProvider;
    public final ValueSource workerProvider;
    public final Assembly requestAssembly;
    public final ValueSource responseProvider;
    public final ValueSource scheduledEvents;
    public final NetworkClient networkBinding;
    public final Combiner messageHandlers;
    public final ValueSource callbackBinding;
    public final ValueSource requestContextProvider;
    public final ValueSource loadCoordinator;
    public final Quad rtbInterstitialRenderer;
    public final Quad thirdPartyRenderer;
    public final ValueSource configBundle;
    public final Orchestrator orchestrator;
    public final ValueSource loadEventSet;
    public final InstanceProvider emptyInstance;
    public final Wrapper deviceWrapper;
    public final Group networkGroup;
    public final ValueSource controllerProvider;
    public final Supplier scheduleSupplier;
    public final ConstantBinding staticBinding;
    public final Mapper flagsMapper;
    public final Supplier scheduleReader;
    public final ComponentFieldProvider hostTaskProvider;
    public final Supplier taskQueueSupplier;
    public final Dispatcher requestDispatcher;
    public final Mapper flagsReader;
    public final ValueSource eventSupplier;
    public final Provider scheduleBinding;
    public final ComponentFieldProvider hostStateProvider;
    public final ComponentFieldProvider hostEventProvider;
    public final Mapper flagsView;
    public final ValueSource eventStream;
    public final Supplier scheduleView;
    public final ComponentFieldProvider hostConfigProvider;
    public final ConstantBinding fallbackBinding;
    public final ConstantBinding placeholderBinding;
    /**
     * From here on the fields are not final: the constructor still assigns each of them once, but
     * unlike the fields above, Java lets other code reassign them afterwards.
     */
    public ComponentFieldProvider hostSessionProvider;
    public ValueSource flagsSnapshot;
    public ValueSource workerMapper;
    public ValueSource eventBuffer;
    public ValueSource accessTokenSupplier;
    public Supplier scheduleSnapshot;
    public ComponentFieldProvider hostTimerProvider;
    public ConstantBinding disabledBinding;
    public ValueSource responseReader;
    public Supplier scheduleState;
    public ComponentFieldProvider hostCacheProvider;
    public ValueSource scheduleSetConsumer;
    public ComponentFieldProvider hostQueueProvider;
    public ConstantBinding inactiveBinding;
    public ComponentFieldProvider hostLogProvider;
    public ComponentFieldProvider hostMetricsProvider;
    public ValueSource metricsSetConsumer;
    public ConstantBinding offBinding;
    public ConstantBinding idleBinding;

    /**
     * The parameter inputLifecycle is a Clock that shadows the field of the same name, so inside
     * this constructor the bare name means the parameter and this.inputLifecycle means the field.
     */
    public ComponentGraph(AppComponent appComponent, Scheduler hostContext, Handler2 requestCore, MapBuilder requestContext, OptionsSource moduleSource, Clock inputLifecycle, Storage stateSource) {
        // appComponent is stored first because many later sections read it back through
        // this.appComponent under local names such as routerDeps, listenerDeps and rendererDeps.
        this.appComponent = appComponent;
        this.hostContext = hostContext;
        InstanceSource context = appComponent.context;
        Mapper transformer;
        // The assignment inside the argument list captures appComponent.transformer in the local
        // transformer, which the NetworkClient reuses below; the same pattern recurs for
        // sharedContext, httpClient, executor, appContext and other locals, and since Java
        // evaluates arguments left to right, each local is set before any later argument or line
        // reads it.
        this.lifecycleProvider = ValueSource.create(new Composite(context, transformer = appComponent.transformer, 27));
        lifecycleReader = new Provider(this.lifecycleProvider, 22);
        InstanceSource sharedContext;
        // ServiceFactory variant 8 over the app context; stateProvider and requestAssembly both
        // take it, so it has to exist before either of them.
        this.lifecycleOwner = new ServiceFactory(sharedContext = appComponent.context, 8);
        this.schedulerProvider = ValueSource.create(Defaults.SCHEDULER);
        ConstantBinding defaultState = Defaults.STATE;
        // stateProvider needs lifecycleOwner and schedulerProvider, so those two are built first;
        // eventManager, the kind router and the first-party aggregator read the state later.
        stateProvider = ValueSource.create(new Group(sharedContext, this.lifecycleOwner, appComponent.stateSource, defaultState, this.schedulerProvider, 5));
        // The Clock argument is wrapped with ofNullable, not with the of used later for the graph
        // itself; eventManager and inputExtractor read this wrapper rather than the raw clock.
        this.inputLifecycle = InstanceProvider.ofNullable(inputLifecycle);
        // eventManager feeds six Supplier variants in all: 11 on the next line, then 13, 15, 12,
        // 10 and 14 further down, each going into a different set or field.
        this.eventManager = ValueSource.create(new Joiner(stateProvider, this.inputLifecycle, 1));
        eventListener = ValueSource.create(new Supplier(this.eventManager, 11));
        this.callbackDispatcher = new Dispatcher(requestCore, 3);
        callbackProvider = ValueSource.create(new Holder(this.callbackDispatcher, 3));
        ConstantBinding clock = SharedBindings.CLOCK;
        ValueSource httpClient;
        // First of two NetworkClient objects, built from the shared HTTP client, transformer,
        // callback dispatcher and auth source; through httpClientProvider it reaches the
        // access-token chain, the HTTP handlers, the coordinator, the core assembly,
        // networkBinding and the orchestrator.
        this.httpClientProvider = ValueSource.create(new NetworkClient(sharedContext, httpClient = appComponent.httpClient, transformer, this.callbackDispatcher, callbackProvider, clock, appComponent.authSource));
        // accessTokenClient pairs the wrapped client with the raw appComponent.httpClient and then
        // feeds three Supplier variants: 17 on the next line, and 16 and 18 later.
        this.accessTokenClient = ValueSource.create(new Pair(this.httpClientProvider, httpClient, 18));
        this.accessTokenProvider = ValueSource.create(new Supplier(this.accessTokenClient, 17));
        // Joins the schedule source with its config; later bindings read it through variants 24,
        // 1, 27, 25, 23, 0, 29, 26 and 28 of Supplier or Provider.
        this.schedulerContext = ValueSource.create(new Joiner(appComponent.scheduleSource, appComponent.scheduleConfig, 2));
        this.modelProvider = new Supplier(this.schedulerContext, 24);
        modelHolder = new ComponentFieldProvider(hostContext, 2);
        sessionProvider = ValueSource.create(new Triple(appComponent.eventSource, this.callbackDispatcher, callbackProvider, 15));
        sessionReader = new Provider(sessionProvider, 4);
        this.signalsProvider = ValueSource.create(SharedBindings.SIGNALS);
        this.rendererProvider = ValueSource.create(Defaults.RENDERER);
        int mapSentinel = MapSource.sentinel;
        // The capacity of two matches the two puts below; the keys are ProviderKind values, and a
        // LinkedHashMap keeps them in insertion order, signals then renderer.
        LinkedHashMap kindProviders = MapUtil.newLinkedHashMap(2);
        ProviderKind signalsKind = ProviderKind.SIGNALS;
        ValueSource signals = this.signalsProvider;
        // Each provider goes through NullChecks.requireNonNull with the label provider before it
        // is put into the map.
        NullChecks.requireNonNull(signals, "provider");
        kindProviders.put(signalsKind, signals);
        ProviderKind rendererKind = ProviderKind.RENDERER;
        ValueSource renderer = this.rendererProvider;
        NullChecks.requireNonNull(renderer, "provider");
        kindProviders.put(rendererKind, renderer);
        MapSource kindMap = new MapSource(kindProviders);
        // The kind map is combined with stateProvider and wrapped into kindRouter, which enters
        // the router set below as a collection provider, not as a single one.
        Combiner stateByKind = new Combiner(stateProvider, kindMap, 19);
        kindRouter = ValueSource.create(new Wrapper(stateByKind, 16));
        // The builder arguments equal the calls that follow, here two addProvider calls and no
        // addCollectionProvider call; every SetSource.builder in this constructor keeps that
        // match, for example builder(40, 2) further down is followed by forty addProvider and two
        // addCollectionProvider calls.
        SetSourceBuilder eventHandlerSetBuilder = SetSource.builder(2, 0);
        eventHandlerSetBuilder.addProvider(SharedBindings.EVENT_HANDLER);
        eventHandlerSetBuilder.addProvider(Defaults.EVENT_HANDLER);
        SetSource eventHandlers = eventHandlerSetBuilder.build();
        // httpHandlers joins the HTTP client, the two-entry event handler set just built and the
        // app flags.
        ValueSource httpHandlers = ValueSource.create(new Triple(this.httpClientProvider, eventHandlers, appComponent.flags, 13));
        ValueSource httpHandlerSupplier = ValueSource.create(new Supplier(httpHandlers, 20));
        Provider scheduleEntries = new Provider(this.schedulerContext, 1);
        this.identityProvider = ValueSource.create(Defaults.IDENTITY);
        AppComponent environmentDeps = this.appComponent;
        InstanceSource environmentContext = environmentDeps.context;
        ServiceFactory environmentFactory = new ServiceFactory(environmentContext, 11);
        // environmentBinding layers a ServiceFactory over the app environment, and
        // preferencesBinding adds the preferences on top; environmentBinding is kept as a field
        // because requestGroup reads it again later.
        environmentBinding = new Combiner(environmentFactory, environmentDeps.environment, 27);
        Combiner preferencesBinding = new Combiner(environmentBinding, environmentDeps.preferences, 29);
        Composite identityBinding = new Composite(this.identityProvider, preferencesBinding, 0);
        ValueSource identityWrapper = ValueSource.create(new Wrapper(identityBinding, 20));
        // builder(2, 2): two collection providers, kindRouter and scheduleEntries, interleaved
        // with two single providers, httpHandlerSupplier and identityWrapper.
        SetSourceBuilder routerSetBuilder = SetSource.builder(2, 2);
        routerSetBuilder.addCollectionProvider(kindRouter);
        routerSetBuilder.addProvider(httpHandlerSupplier);
        routerSetBuilder.addCollectionProvider(scheduleEntries);
        routerSetBuilder.addProvider(identityWrapper);
        SetSource routerHandlers = routerSetBuilder.build();
        SetConsumer routerConsumer = new SetConsumer(routerHandlers, 24);
        AppComponent routerDeps = this.appComponent;
        ValueSource routerExecutor = routerDeps.executor;
        // eventRouter pairs the app executor with a consumer of the router set and is then handed
        // to routedCore, requestAssembly, three renderers, the orchestrator, the controller,
        // routedConfig and the ad event aggregator.
        eventRouter = ValueSource.create(new Composite(routerExecutor, routerConsumer, 28));
        InstanceSource routerContext;
        coreProvider = ValueSource.create(new Combiner(requestCore, routerContext = routerDeps.context, 10));
        // coreReader reads coreProvider and coreBinding takes both; these two plus routedCore go
        // into requestAssembly, and coreReader and coreBinding also go into coreAssembly, so all
        // three must exist before those.
        coreReader = new Provider(coreProvider, 5);
        coreBinding = ValueSource.create(new Combiner(coreProvider, coreReader, 23));
        routedCore = ValueSource.create(new Pair(eventRouter, coreProvider, 21));
        // From here to versionListener almost every listener is a Composite or Pair of some source
        // with the app executor; all of them are collected into the 42-entry listener set further
        // down.
        Quad registryQuad = new Quad(routerDeps.registry, this.callbackDispatcher, routerContext, routerDeps.monitor, 18);
        registryListener = new Composite(registryQuad, routerDeps.executor, 5);
        SetSourceBuilder clockSetBuilder = SetSource.builder(1, 0);
        clockSetBuilder.addProvider(clock);
        SetSource clockSet = clockSetBuilder.build();
        // listenerDeps is the same appComponent under another local name, read throughout the
        // listener section.
        AppComponent listenerDeps = this.appComponent;
        InstanceSource listenerContext = listenerDeps.context;
        // clockSet, a one-entry set holding the shared clock, is used twice: here in clockBinding
        // and later in clockSetBinding.
        Composite clockBinding = new Composite(listenerContext, clockSet, 26);
        ValueSource executor;
        clockListener = new Composite(clockBinding, executor = listenerDeps.executor, 20);
        ValueSource identifierSource;
        Assembler identifierAssembler = new Assembler(identifierSource = listenerDeps.identifierSource, listenerDeps.queue, listenerDeps.settings, 1);
        identifierListener = new Composite(identifierAssembler, executor, 6);
        Provider coreWatcher = new Provider(coreProvider, 16);
        coreListener = new Composite(coreWatcher, executor, 14);
        InstanceSource appContext;
        ServiceFactory contextService = new ServiceFactory(appContext = listenerDeps.context, 19);
        contextListener = new Composite(contextService, executor, 13);
        ServiceFactory auxiliaryService = new ServiceFactory(appContext, 17);
        serviceListener = new Composite(auxiliaryService, executor, 10);
        InstanceSource stateInput;
        Triple uriTriple = new Triple(appContext, stateInput = listenerDeps.stateSource, listenerDeps.uriHandler, 23);
        uriListener = new Composite(uriTriple, executor, 23);
        registryBinding = new Pair(listenerDeps.registry, executor, 25);
        ServiceFactory factoryService = new ServiceFactory(appContext, 24);
        factoryListener = new Composite(factoryService, executor, 25);
        trackerBinding = new Pair(listenerDeps.tracker, executor, 24);
        executorListener = new Provider(executor, 15);
        Linker resolverLink = new Linker(listenerDeps.resolver, appContext, 7);
        resolverListener = new Composite(resolverLink, executor, 22);
        executorReader = new Provider(executor, 14);
        Provider uiProvider = new Provider(listenerDeps.uiHandler, 18);
        uiListener = new Composite(uiProvider, executor, 19);
        ValueSource monitor;
        Provider monitorProvider = new Provider(monitor = listenerDeps.monitor, 11);
        monitorListener = new Composite(monitorProvider, executor, 8);
        ServiceFactory startupService = new ServiceFactory(appContext, 21);
        startupListener = new Composite(startupService, executor, 24);
        // The Storage argument is also wrapped with ofNullable before an Extractor reads it.
        InstanceProvider storageInstance = InstanceProvider.ofNullable(stateSource);
        Extractor storageExtractor = new Extractor(storageInstance, 3);
        storageListener = new Composite(storageExtractor, executor, 11);
        Dispatcher dispatcher = this.callbackDispatcher;
        Triple sessionTriple = new Triple(listenerDeps.sessionSource, dispatcher, clock, 19);
        sessionListener = new Composite(sessionTriple, executor, 12);
        executorProbe = new Provider(executor, 13);
        Provider eventSourceReader = new Provider(listenerDeps.eventSource, 17);
        eventSourceListener = new Composite(eventSourceReader, executor, 18);
        Holder dispatcherHolder = new Holder(dispatcher, 5);
        dispatcherListener = new Composite(dispatcherHolder, executor, 16);
        // This Connector takes only two arguments, while flagsConnector further down passes a
        // trailing variant 1.
        Connector keyStoreConnector = new Connector(dispatcher, listenerDeps.keyStore);
        this.keyStoreListener = new Composite(keyStoreConnector, executor, 4);
        Triple stateTriple = new Triple(appContext, dispatcher, stateInput, 22);
        stateListener = new Composite(stateTriple, executor, 21);
        Relay stateRelay = new Relay(stateInput, 1);
        relayListener = new Composite(stateRelay, executor, 9);
        ServiceFactory contextBindingService = new ServiceFactory(appContext, 20);
        // Unlike the neighbouring listeners, this Composite receives appContext rather than
        // executor as its second argument, and it is added to the listener set as a collection
        // provider.
        contextBinding = new Composite(contextBindingService, appContext, 15);
        Linker versionLink = new Linker(appContext, listenerDeps.versionInfo, 6);
        versionListener = new Composite(versionLink, executor, 17);
        ServiceFactory serviceBindingFactory = new ServiceFactory(appContext, 16);
        serviceBinding = new Composite(serviceBindingFactory, executor, 7);
        ValueSource flags;
        Mapper listenerTransformer;
        // flags and listenerTransformer are captured inline; flagsProvider then pairs the raw
        // flags with this triple, and the adapter, the coordinator and six Mapper variants (27,
        // 26, 23, 24, 22 and 25) all read flagsProvider.
        ValueSource flagsTriple = ValueSource.create(new Triple(flags = listenerDeps.flags, listenerTransformer = listenerDeps.transformer, dispatcher, 5));
        this.flagsProvider = ValueSource.create(new Pair(flags, flagsTriple, 7));
        flagsAdapter = new Adapter(this.flagsProvider, 20);
        ValueSource core = coreProvider;
        ValueSource httpClients = this.httpClientProvider;
        // The coordinator needs flagsAdapter, flagsProvider, lifecycleProvider, the callback
        // dispatcher and the HTTP client provider, so it is built only after all of them; it joins
        // the listener set as a single provider.
        coordinator = new Coordinator(appContext, flagsAdapter, listenerDeps.metrics, this.flagsProvider, this.lifecycleProvider, dispatcher, httpClients, listenerDeps.workerPool, listenerDeps.extras);
        flagsConnector = new Connector(flags, dispatcher, 1);
        clockSetBinding = new SetBinding(clockSet);
        Dispatcher requestHandlerDispatcher = new Dispatcher(requestCore, 0);
        requestWrapper = new Wrapper(requestHandlerDispatcher, 21);
        coreAssembly = new Quad(coreReader, coreBinding, appContext, httpClients, 19);
        inputExtractor = new Extractor(this.inputLifecycle, 4);
        InstanceSource dispatchState;
        // dispatchState is the same state source as stateInput under a second name; the
        // preferences pipeline reads it too.
        dispatchBinding = new Triple(dispatcher, dispatchState = stateInput, listenerTransformer, 18);
        ValueSource buildInfoLink = ValueSource.create(new Linker(listenerDeps.buildInfo, appContext, 2));
        ValueSource listenerExecutor;
        // listenerExecutor is another name for executor; the logging aggregator, schedule group,
        // monitor bundle and preferences pipeline take it.
        Pair buildInfoListener = new Pair(buildInfoLink, listenerExecutor = executor, 23);
        ValueSource identifiers;
        identifierProvider = ValueSource.create(new Provider(identifiers = identifierSource, 9));
        Aggregator loggingAggregator = new Aggregator(listenerExecutor, clock, listenerDeps.logger, core, dispatcher, identifierProvider, identifiers, listenerDeps.observer);
        Pair schedulerCallbacks = new Pair(this.schedulerProvider, callbackProvider, 26);
        Group scheduleGroup = new Group(listenerExecutor, clock, core, dispatcher, listenerDeps.scheduleConfig);
        Bundle monitorBundle = new Bundle(appContext, monitor, listenerExecutor, 1);
        ServiceFactory contextServiceListener = new ServiceFactory(appContext, 15);
        // topicsService is kept as a field because it is used twice: in the preferences pipeline
        // here and, wrapped, as the topics message handler later.
        topicsService = new ServiceFactory(appContext, 14);
        Pipeline preferencesPipeline = new Pipeline(listenerDeps.preferences, appContext, listenerExecutor, topicsService, dispatcher, dispatchState);
        // Forty single providers and two collection providers, executorProbe and contextBinding,
        // make up this set; appComponent.defaultListener is the only entry taken straight from the
        // app component.
        SetSourceBuilder listenerSetBuilder = SetSource.builder(40, 2);
        listenerSetBuilder.addProvider(registryListener);
        listenerSetBuilder.addProvider(clockListener);
        listenerSetBuilder.addProvider(identifierListener);
        listenerSetBuilder.addProvider(coreListener);
        listenerSetBuilder.addProvider(contextListener);
        listenerSetBuilder.addProvider(serviceListener);
        listenerSetBuilder.addProvider(uriListener);
        listenerSetBuilder.addProvider(registryBinding);
        listenerSetBuilder.addProvider(factoryListener);
        listenerSetBuilder.addProvider(trackerBinding);
        listenerSetBuilder.addProvider(executorListener);
        listenerSetBuilder.addProvider(resolverListener);
        listenerSetBuilder.addProvider(executorReader);
        listenerSetBuilder.addProvider(uiListener);
        listenerSetBuilder.addProvider(monitorListener);
        listenerSetBuilder.addProvider(startupListener);
        listenerSetBuilder.addProvider(storageListener);
        listenerSetBuilder.addProvider(sessionListener);
        listenerSetBuilder.addCollectionProvider(executorProbe);
        listenerSetBuilder.addProvider(eventSourceListener);
        listenerSetBuilder.addProvider(dispatcherListener);
        listenerSetBuilder.addProvider(this.keyStoreListener);
        listenerSetBuilder.addProvider(stateListener);
        listenerSetBuilder.addProvider(relayListener);
        listenerSetBuilder.addCollectionProvider(contextBinding);
        listenerSetBuilder.addProvider(versionListener);
        listenerSetBuilder.addProvider(serviceBinding);
        listenerSetBuilder.addProvider(coordinator);
        listenerSetBuilder.addProvider(flagsConnector);
        listenerSetBuilder.addProvider(clockSetBinding);
        listenerSetBuilder.addProvider(requestWrapper);
        listenerSetBuilder.addProvider(coreAssembly);
        listenerSetBuilder.addProvider(inputExtractor);
        listenerSetBuilder.addProvider(dispatchBinding);
        listenerSetBuilder.addProvider(buildInfoListener);
        listenerSetBuilder.addProvider(this.appComponent.defaultListener);
        listenerSetBuilder.addProvider(loggingAggregator);
        listenerSetBuilder.addProvider(schedulerCallbacks);
        listenerSetBuilder.addProvider(scheduleGroup);
        listenerSetBuilder.addProvider(monitorBundle);
        listenerSetBuilder.addProvider(contextServiceListener);
        listenerSetBuilder.addProvider(preferencesPipeline);
        // The finished listener set reaches the rest of the graph only through listenerAssembly,
        // which in turn goes into requestAssembly.
        SetSource listeners = listenerSetBuilder.build();
        AppComponent storageDeps = this.appComponent;
        ValueSource storage = storageDeps.storage;
        // storageProvider is shared by listenerAssembly, networkBinding, configBundle, the
        // orchestrator, the network handler pipeline and the ad event aggregator, so it is built
        // before all of them.
        storageProvider = ValueSource.create(new Provider(storage, 25));
        InstanceSource storageContext = AppComponent.appContextSource(storageDeps);
        ValueSource storageClock = AppComponent.clockProvider(storageDeps);
        Quad listenerAssembly = new Quad(storageContext, listeners, storageProvider, storageClock, 20);
        ValueSource threads = AppComponent.threadProvider(storageDeps);
        ValueSource dispatchers = AppComponent.dispatcherProvider(storageDeps);
        // workerProvider combines thread and dispatcher providers with the callback dispatcher;
        // workerMapping reads it as Mapper variant 29, and the workerMapper field near the end
        // reads it again as variant 28.
        workerProvider = ValueSource.create(new Quad(threads, dispatchers, this.callbackDispatcher, callbackProvider, 3));
        ValueSource workerMapping = ValueSource.create(new Mapper(workerProvider, 29));
        // builder(0, 1): the only entry is the worker mapping, added as a collection provider.
        SetSourceBuilder workerSetBuilder = SetSource.builder(0, 1);
        workerSetBuilder.addCollectionProvider(workerMapping);
        SetSource workerSet = workerSetBuilder.build();
        ValueSource workerSetConsumer = ValueSource.create(new SetConsumer(workerSet, 15));
        AppComponent requestDeps = this.appComponent;
        InstanceSource nativeContext = AppComponent.nativeContextSource(requestDeps);
        Mapper requestBaseMapper = AppComponent.baseMapper(requestDeps);
        // requestAssembly takes eleven arguments, the router, core bindings, lifecycle owner,
        // scheduler, listener assembly, callback dispatcher and worker consumer among them, which
        // is why it sits after the listener and worker sections; requestGroup and the controller
        // reuse it.
        requestAssembly = new Assembly(eventRouter, nativeContext, coreReader, this.lifecycleOwner, coreBinding, routedCore, requestBaseMapper, this.schedulerProvider, listenerAssembly, this.callbackDispatcher, workerSetConsumer);
        InstanceSource requestAppContext = AppComponent.appContextSource(requestDeps);
        Mapper requestMapper = AppComponent.baseMapper(requestDeps);
        // The response chain runs requestGroup, then responseProvider, then responseWatcher
        // (Provider variant 7), which joins the scheduled set; responseReader near the end reads
        // responseProvider again as variant 8.
        Group requestGroup = new Group(requestAppContext, requestAssembly, this.identityProvider, environmentBinding, requestMapper, 8);
        Mapper responseMapper = AppComponent.baseMapper(requestDeps);
        responseProvider = ValueSource.create(new Combiner(requestGroup, responseMapper, 28));
        ValueSource responseWatcher = ValueSource.create(new Provider(responseProvider, 7));
        // builder(5, 2): lifecycleReader, eventListener, accessTokenProvider, sessionReader and
        // responseWatcher are the single providers, modelProvider and modelHolder the collection
        // providers.
        SetSourceBuilder scheduledSetBuilder = SetSource.builder(5, 2);
        scheduledSetBuilder.addProvider(lifecycleReader);
        scheduledSetBuilder.addProvider(eventListener);
        scheduledSetBuilder.addProvider(this.accessTokenProvider);
        scheduledSetBuilder.addCollectionProvider(this.modelProvider);
        scheduledSetBuilder.addCollectionProvider(modelHolder);
        scheduledSetBuilder.addProvider(sessionReader);
        scheduledSetBuilder.addProvider(responseWatcher);
        SetSource scheduledSet = scheduledSetBuilder.build();
        // scheduledEvents ties the host scheduler to that set; the orchestrator consumes it.
        scheduledEvents = ValueSource.create(new Combiner(hostContext, scheduledSet, 12));
        AppComponent networkDeps = this.appComponent;
        InstanceProvider featureFlags = AppComponent.featureFlags(networkDeps);
        InstanceSource networkContext = AppComponent.appContextSource(networkDeps);
        InstanceSource networkNativeContext = AppComponent.nativeContextSource(networkDeps);
        // Second NetworkClient, with a different argument list (feature flags, both contexts,
        // clock, storage and the first client's provider); it is the networkBinding handed to the
        // controller.
        networkBinding = new NetworkClient(featureFlags, networkContext, networkNativeContext, this.callbackDispatcher, clock, storageProvider, this.httpClientProvider);
        Wrapper npaHandler = new Wrapper(networkDeps.consentSettings, 1);
        ValueSource inspector = AppComponent.inspectorProvider(networkDeps);
        Mapper inspectorServerDataHandler = new Mapper(inspector, 9);
        // Two string-keyed handler maps follow, this one with two entries and the next with nine,
        // and messageHandlers combines them; none of the eleven keys appears in both maps.
        MapBuilder measurementHandlerBuilder = MapSource.builder(2);
        measurementHandlerBuilder.put("setAppMeasurementNPA", npaHandler);
        measurementHandlerBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        MapSource measurementHandlerMap = measurementHandlerBuilder.build();
        Mapper cookieHandler = new Mapper(coreProvider, 11);
        AppComponent messageDeps = this.appComponent;
        ValueSource browser = AppComponent.browserProvider(messageDeps);
        Mapper renderInBrowserHandler = new Mapper(browser, 10);
        Mapper urlOptOutMapper = AppComponent.baseMapper(messageDeps);
        // Of the two Gate variants over the base mapper, only the URL one (variant 0) is wrapped
        // with ValueSource.create; the vertical one (variant 1) goes into the map as a raw Gate.
        ValueSource urlOptOutHandler = ValueSource.create(new Gate(urlOptOutMapper, 0));
        Mapper verticalOptOutMapper = AppComponent.baseMapper(messageDeps);
        Gate verticalOptOutHandler = new Gate(verticalOptOutMapper, 1);
        InstanceSource messageContext = AppComponent.appContextSource(messageDeps);
        ServiceFactory consentConfigHandler = new ServiceFactory(messageContext, 5);
        ValueSource gestureInspector = AppComponent.inspectorProvider(messageDeps);
        Mapper inspectorGestureHandler = new Mapper(gestureInspector, 8);
        ValueSource testModeInspector = AppComponent.inspectorProvider(messageDeps);
        Mapper testModeHandler = new Mapper(testModeInspector, 12);
        // The only handler map entry built through LazyFactory.of.
        LazySource privacyConsentHandler = LazyFactory.of(SharedBindings.PRIVACY_CONSENT);
        Wrapper topicsHandler = new Wrapper(topicsService, 0);
        MapBuilder messageHandlerBuilder = MapSource.builder(9);
        messageHandlerBuilder.put("setCookie", cookieHandler);
        messageHandlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        messageHandlerBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        messageHandlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        messageHandlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        messageHandlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        messageHandlerBuilder.put("setTestMode", testModeHandler);
        messageHandlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        messageHandlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        MapSource messageHandlerMap = messageHandlerBuilder.build();
        messageHandlers = new Combiner(measurementHandlerMap, messageHandlerMap, 2);
        AppComponent contextDeps = this.appComponent;
        ValueSource adConfig = contextDeps.adConfig;
        ValueSource contextClock = AppComponent.clockProvider(contextDeps);
        Assembler adConfigAssembler = new Assembler(adConfig, contextDeps.handler, contextClock, 0);
        // callbackBinding combines requestCore with callbackProvider; requestContextProvider, the
        // recursive renderer, the orchestrator and the controller all take it, so it is built
        // ahead of them.
        callbackBinding = ValueSource.create(new Combiner(requestCore, callbackProvider, 9));
        ValueSource contextThreads = AppComponent.threadProvider(contextDeps);
        ValueSource contextPersistence = AppComponent.persistenceProvider(contextDeps);
        // The only place the requestContext builder argument enters the graph; the result also
        // feeds loadCoordinator, the recursive renderer, the selector and the orchestrator.
        this.requestContextProvider = ValueSource.create(new Group(requestContext, contextThreads, adConfigAssembler, callbackBinding, contextPersistence, 11));
        Dispatcher loadDispatcher = new Dispatcher(requestCore, 2);
        ValueSource renderCallback = ValueSource.create(SharedBindings.RENDER_CALLBACK);
        InstanceSource coordinatorNativeContext = AppComponent.nativeContextSource(contextDeps);
        ValueSource media = AppComponent.mediaProvider(contextDeps);
        ValueSource loadThreads = AppComponent.threadProvider(contextDeps);
        ValueSource webViews = AppComponent.webViewProvider(contextDeps);
        // A second Coordinator with a different argument list and trailing variant 5; the selector
        // and the orchestrator both read it through the local loader.
        loadCoordinator = ValueSource.create(new Coordinator(this.requestContextProvider, coordinatorNativeContext, flagsAdapter, media, coreProvider, loadDispatcher, renderCallback, loadThreads, webViews, 5));
        // graphInstance wraps this graph while the constructor is still running, so fields
        // assigned below this line are not yet set when the renderers receiving it are built; five
        // of the six renderers take it, all but the recursive one.
        InstanceProvider graphInstance = InstanceProvider.of(this.self);
        ValueSource rendererCore = coreProvider;
        Joiner coreGraph = new Joiner(rendererCore, graphInstance, 6);
        AppComponent rendererDeps = this.appComponent;
        ValueSource rendererIds = AppComponent.idProvider(rendererDeps);
        Pair identifierPair = new Pair(identifierProvider, rendererIds, 22);
        ValueSource router = eventRouter;
        ValueSource interstitialSupport = AppComponent.rendererSupport(rendererDeps);
        // The Quad renderers differ by variant: 5 for the RTB interstitial, 15 for third party, 16
        // for custom and 13 for custom tabs; the first three share the router and an
        // AppComponent.rendererSupport value.
        rtbInterstitialRenderer = new Quad(router, interstitialSupport, coreGraph, identifierPair, 5);
        InstanceSource rendererNativeContext = AppComponent.nativeContextSource(rendererDeps);
        Linkage thirdPartyLinkage = new Linkage(rendererCore, rendererNativeContext, graphInstance);
        ValueSource thirdPartySupport = AppComponent.rendererSupport(rendererDeps);
        thirdPartyRenderer = new Quad(router, thirdPartySupport, rendererDeps.thirdPartyAdapters, thirdPartyLinkage, 15);
        InstanceSource rendererContext = AppComponent.appContextSource(rendererDeps);
        ValueSource rendererConfig = AppComponent.configProvider(rendererDeps);
        configBundle = ValueSource.create(new Bundle(rendererContext, rendererConfig, storageProvider, 0));
        Wrapper scriptWrapper = new Wrapper(rendererDeps.scriptEngine, 8);
        ValueSource rendererWebViews = AppComponent.webViewProvider(rendererDeps);
        InstanceSource firstPartyNativeContext = AppComponent.nativeContextSource(rendererDeps);
        AppComponent.registryProvider(rendererDeps);
        ValueSource rendererQueue = AppComponent.queueProvider(rendererDeps);
        ValueSource rendererCache = AppComponent.cacheProvider(rendererDeps);
        ValueSource firstPartyCore;
        // firstPartyCore captures rendererCore inline and is reused as the first RendererFactory
        // argument; this aggregator pulls in configBundle, stateProvider and the script wrapper.
        ValueSource firstPartyAggregator = ValueSource.create(new Aggregator(firstPartyCore = rendererCore, rendererWebViews, configBundle, firstPartyNativeContext, stateProvider, scriptWrapper, rendererQueue, rendererCache));
        InstanceSource firstPartyRendererContext = AppComponent.nativeContextSource(rendererDeps);
        ValueSource gestures = AppComponent.gestureProvider(rendererDeps);
        ValueSource firstPartyQueue = AppComponent.queueProvider(rendererDeps);
        RendererFactory firstPartyRenderer = new RendererFactory(firstPartyCore, firstPartyRendererContext, this.callbackDispatcher, gestures, graphInstance, firstPartyAggregator, firstPartyQueue, 1);
        // OptionsReader variants 0 and 1 over moduleSource go to the custom and recursive
        // renderers respectively.
        OptionsReader customOptions = new OptionsReader(moduleSource, 0);
        Extractor graphExtractor = new Extractor(graphInstance, 2);
        ValueSource customSupport = AppComponent.rendererSupport(rendererDeps);
        Quad customRenderer = new Quad(router, customSupport, customOptions, graphExtractor, 16);
        ValueSource customTabsGestures = AppComponent.gestureProvider(rendererDeps);
        ValueSource customTabsBrowser = AppComponent.browserProvider(rendererDeps);
        Quad customTabsRenderer = new Quad(rendererCore, customTabsGestures, graphInstance, customTabsBrowser, 13);
        Dispatcher recursiveDispatcher = new Dispatcher(requestCore, 4);
        OptionsReader recursiveOptions = new OptionsReader(moduleSource, 1);
        ComponentFieldProvider recursiveHostProvider = new ComponentFieldProvider(hostContext, 14);
        InstanceProvider recursiveFlags = AppComponent.featureFlags(rendererDeps);
        Pipeline recursiveRenderer = new Pipeline(recursiveFlags, recursiveDispatcher, recursiveOptions, recursiveHostProvider, this.requestContextProvider, callbackBinding, 7);
        // The six names map to the six renderers built above; the map is wrapped into
        // rendererRegistry, which both the selector and the orchestrator read.
        MapBuilder rendererBuilder = MapSource.builder(6);
        rendererBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        MapSource rendererMap = rendererBuilder.build();
        ValueSource rendererRegistry = ValueSource.create(new Wrapper(rendererMap, 7));
        AppComponent orchestratorDeps = this.appComponent;
        ValueSource orchestratorConfig = AppComponent.configProvider(orchestratorDeps);
        ValueSource currentRequestContext = this.requestContextProvider;
        ValueSource loader = loadCoordinator;
        // The selector works from rendererRegistry, config, the request context and the load
        // coordinator, and is passed as the eleventh of the orchestrator's twelve arguments.
        Selector rendererSelector = new Selector(orchestratorConfig, rendererRegistry, currentRequestContext, loader, 2);
        InstanceSource orchestratorContext = AppComponent.appContextSource(orchestratorDeps);
        ValueSource orchestratorPersistence = AppComponent.persistenceProvider(orchestratorDeps);
        ValueSource orchestratorKeys = AppComponent.configProvider(orchestratorDeps);
        // Built after scheduledEvents, loadCoordinator, rendererRegistry and storageProvider
        // because it takes all of them; the controller later receives it.
        orchestrator = new Orchestrator(orchestratorContext, eventRouter, currentRequestContext, scheduledEvents, loader, orchestratorPersistence, rendererRegistry, orchestratorKeys, callbackBinding, storageProvider, rendererSelector, this.httpClientProvider);
        Mapper flagsLoadListener = new Mapper(this.flagsProvider, 27);
        ValueSource eventLoadListener = ValueSource.create(new Supplier(this.eventManager, 13));
        // builder(2, 0): a flags Mapper (variant 27) and an event Supplier (variant 13), consumed
        // together by loadEventSet.
        SetSourceBuilder loadSetBuilder = SetSource.builder(2, 0);
        loadSetBuilder.addProvider(flagsLoadListener);
        loadSetBuilder.addProvider(eventLoadListener);
        SetSource loadSet = loadSetBuilder.build();
        loadEventSet = ValueSource.create(new SetConsumer(loadSet, 14));
        // Wraps null through ofNullable; the controller receives it as its seventh argument.
        emptyInstance = InstanceProvider.ofNullable(null);
        AppComponent cacheDeps = this.appComponent;
        InstanceSource cacheContext = AppComponent.appContextSource(cacheDeps);
        ServiceFactory cacheService = new ServiceFactory(cacheContext, 10);
        deviceWrapper = new Wrapper(cacheDeps.deviceInfo, 19);
        InstanceSource cacheGroupContext = AppComponent.appContextSource(cacheDeps);
        ValueSource cacheVersions = AppComponent.versionProvider(cacheDeps);
        Group cacheGroup;
        // cacheGroup and sharedCacheGroup are the same Group object, used by networkGroup under
        // the first name and by prefetchBinding under the second; the (Source) casts only steer
        // which Group constructor the compiler picks and do not change the arguments.
        Group sharedCacheGroup = cacheGroup = new Group((Source) cacheGroupContext, (Source) cacheDeps.cacheSource, (Source) deviceWrapper, cacheDeps.endpointSource, cacheVersions, 7);
        ValueSource networkVersions = AppComponent.versionProvider(cacheDeps);
        InstanceSource networkGroupContext = AppComponent.appContextSource(cacheDeps);
        InstanceSource networkGroupNativeContext = AppComponent.nativeContextSource(cacheDeps);
        // Group variant 6, built from ServiceFactory variant 10, the shared cache group, versions
        // and both contexts.
        networkGroup = new Group(cacheService, cacheGroup, networkVersions, networkGroupContext, networkGroupNativeContext, 6);
        Provider corePrefetch = new Provider(coreProvider, 6);
        Combiner prefetchBinding = new Combiner(corePrefetch, sharedCacheGroup, 22);
        InstanceSource networkHandlerContext = AppComponent.appContextSource(cacheDeps);
        ValueSource networkHandlerConfig = AppComponent.configProvider(cacheDeps);
        Pipeline networkHandler = new Pipeline(networkHandlerContext, this.callbackDispatcher, prefetchBinding, networkHandlerConfig, this.identityProvider, storageProvider);
        // A one-entry map whose only key is Network, holding the network handler pipeline;
        // KeyedSource wraps it and namedAdEvents combines it with the ad event consumer.
        LinkedHashMap handlersByName = MapUtil.newLinkedHashMap(1);
        handlersByName.put("Network", networkHandler);
        KeyedSource namedHandlers = new KeyedSource(handlersByName);
        Mapper flagsEventMapper = new Mapper(this.flagsProvider, 26);
        ValueSource eventSupplierProvider = ValueSource.create(new Supplier(this.eventManager, 15));
        AppComponent loadDeps = this.appComponent;
        InstanceSource loadContext = AppComponent.appContextSource(loadDeps);
        InstanceSource loadNativeContext = AppComponent.nativeContextSource(loadDeps);
        Mapper loadMapper = AppComponent.baseMapper(loadDeps);
        ValueSource loadEvents = AppComponent.eventProvider(loadDeps);
        ValueSource loadVersions = AppComponent.versionProvider(loadDeps);
        ValueSource loadPipeline = ValueSource.create(new Pipeline(loadContext, this.callbackDispatcher, loadNativeContext, loadMapper, loadEvents, loadVersions));
        ValueSource loadAdapter = ValueSource.create(new Adapter(loadPipeline, 17));
        ValueSource watcherAdapter = ValueSource.create(new Adapter(loadDeps.watcher, 15));
        ValueSource accessTokenSource = ValueSource.create(new Supplier(this.accessTokenClient, 16));
        Supplier scheduleEntriesSupplier = new Supplier(this.schedulerContext, 27);
        ComponentFieldProvider hostEntries = new ComponentFieldProvider(hostContext, 11);
        Provider sessionEntries = new Provider(sessionProvider, 3);
        InstanceSource locationContext = AppComponent.appContextSource(loadDeps);
        ValueSource locations = AppComponent.locationProvider(loadDeps);
        Linker locationLink = new Linker(locationContext, locations, 3);
        ValueSource locationWrapper = ValueSource.create(new Wrapper(locationLink, 17));
        // builder(7, 2): schedule entries (Supplier variant 27) and host entries
        // (ComponentFieldProvider variant 11) are the collection providers, the other seven
        // entries are single.
        SetSourceBuilder adEventSetBuilder = SetSource.builder(7, 2);
        adEventSetBuilder.addProvider(flagsEventMapper);
        adEventSetBuilder.addProvider(eventSupplierProvider);
        adEventSetBuilder.addProvider(loadAdapter);
        adEventSetBuilder.addProvider(watcherAdapter);
        adEventSetBuilder.addProvider(accessTokenSource);
        adEventSetBuilder.addCollectionProvider(scheduleEntriesSupplier);
        adEventSetBuilder.addCollectionProvider(hostEntries);
        adEventSetBuilder.addProvider(sessionEntries);
        adEventSetBuilder.addProvider(locationWrapper);
        SetSource adEventSet = adEventSetBuilder.build();
        // adEventConsumer is one object used twice: in namedAdEvents and as the first argument of
        // adEventAggregator.
        SetConsumer adEventConsumer = new SetConsumer(adEventSet, 10);
        Combiner namedAdEvents = new Combiner(namedHandlers, adEventConsumer, 24);
        AppComponent controllerDeps = this.appComponent;
        InstanceSource controllerContext = AppComponent.appContextSource(controllerDeps);
        ValueSource controllerConfig = AppComponent.configProvider(controllerDeps);
        Linker configLink = new Linker(controllerContext, controllerConfig, 5);
        Wrapper configWrapper = new Wrapper(configLink, 18);
        ValueSource controllerRouter = eventRouter;
        // routedConfig and fetchBinding each start from a Linker over the app context and config
        // (variants 5 and 4); routedConfig goes to the controller directly, fetchBinding only
        // through the ad event aggregator.
        Combiner routedConfig = new Combiner(configWrapper, controllerRouter, 26);
        InstanceSource fetchContext = AppComponent.appContextSource(controllerDeps);
        ValueSource fetchConfig = AppComponent.configProvider(controllerDeps);
        Linker fetchLink = new Linker(fetchContext, fetchConfig, 4);
        InstanceSource gatewayContext = AppComponent.appContextSource(controllerDeps);
        // deviceWrapper is shared: the same object also sits inside the cache group above.
        Quad gatewayQuad = new Quad(gatewayContext, controllerDeps.fetcher, controllerDeps.gateway, deviceWrapper, 10);
        Combiner fetchBinding = new Combiner(fetchLink, gatewayQuad, 25);
        Dispatcher controllerDispatcher = this.callbackDispatcher;
        InstanceSource controllerNativeContext = AppComponent.nativeContextSource(controllerDeps);
        ValueSource controllerVersions = AppComponent.versionProvider(controllerDeps);
        InstanceSource aggregatorContext = AppComponent.appContextSource(controllerDeps);
        Aggregator adEventAggregator = new Aggregator(adEventConsumer, fetchBinding, controllerRouter, controllerDispatcher, controllerNativeContext, controllerVersions, storageProvider, aggregatorContext);
        // The controller's thirteen arguments include networkBinding, messageHandlers, the
        // orchestrator, loadEventSet, emptyInstance, networkGroup, requestAssembly, namedAdEvents
        // and the ad event aggregator, so it can only be built after all of them.
        controllerProvider = ValueSource.create(new Controller(networkBinding, controllerDispatcher, controllerRouter, messageHandlers, orchestrator, loadEventSet, emptyInstance, networkGroup, requestAssembly, namedAdEvents, callbackBinding, routedConfig, adEventAggregator));
        // The remaining lines build smaller exposed bindings, variants over the schedule, flags,
        // events, workers, access token and host scheduler plus ConstantBinding values; only
        // scheduleState, hostCacheProvider and hostMetricsProvider are read again, by the two sets
        // at the end.
        ValueSource schedule = this.schedulerContext;
        scheduleSupplier = new Supplier(schedule, 25);
        // ConstantBinding is built either from a variant alone (18, 21, 23) or with a second false
        // argument (19, 24, 22, 20).
        staticBinding = new ConstantBinding(18);
        ValueSource sharedFlags = this.flagsProvider;
        flagsMapper = new Mapper(sharedFlags, 23);
        scheduleReader = new Supplier(schedule, 23);
        hostTaskProvider = new ComponentFieldProvider(hostContext, 5);
        ValueSource taskQueue = ValueSource.create(SharedBindings.TASK_QUEUE);
        taskQueueSupplier = new Supplier(taskQueue, 2);
        // Dispatcher variant 1 over requestCore, exposed as a field rather than wired into another
        // binding here.
        requestDispatcher = new Dispatcher(requestCore, 1);
        flagsReader = new Mapper(sharedFlags, 24);
        ValueSource events = this.eventManager;
        eventSupplier = ValueSource.create(new Supplier(events, 12));
        scheduleBinding = new Provider(schedule, 0);
        hostStateProvider = new ComponentFieldProvider(hostContext, 4);
        hostEventProvider = new ComponentFieldProvider(hostContext, 10);
        flagsView = new Mapper(sharedFlags, 22);
        eventStream = ValueSource.create(new Supplier(events, 10));
        scheduleView = new Supplier(schedule, 29);
        hostConfigProvider = new ComponentFieldProvider(hostContext, 1);
        fallbackBinding = new ConstantBinding(21);
        this.placeholderBinding = new ConstantBinding(23);
        hostSessionProvider = new ComponentFieldProvider(hostContext, 13);
        this.flagsSnapshot = ValueSource.create(new Mapper(this.flagsProvider, 25));
        workerMapper = ValueSource.create(new Mapper(workerProvider, 28));
        eventBuffer = ValueSource.create(new Supplier(this.eventManager, 14));
        this.accessTokenSupplier = ValueSource.create(new Supplier(this.accessTokenClient, 18));
        ValueSource lazySchedule = this.schedulerContext;
        scheduleSnapshot = new Supplier(lazySchedule, 26);
        hostTimerProvider = new ComponentFieldProvider(hostContext, 6);
        this.disabledBinding = new ConstantBinding(19, false);
        responseReader = ValueSource.create(new Provider(responseProvider, 8));
        this.scheduleState = new Supplier(lazySchedule, 28);
        hostCacheProvider = new ComponentFieldProvider(hostContext, 12);
        int setSentinel = SetSource.sentinel;
        // Built directly from two lists instead of through SetSource.builder:
        // Collections.emptyList for the single providers and a two-element list holding
        // scheduleState and hostCacheProvider as collection providers, so both must be assigned
        // before this point.
        List scheduleProviders = Collections.emptyList();
        List scheduleCollections = new ArrayList<>(2);
        scheduleCollections.add(this.scheduleState);
        scheduleCollections.add(hostCacheProvider);
        SetSource scheduleSet = new SetSource(scheduleProviders, scheduleCollections);
        this.scheduleSetConsumer = ValueSource.create(new SetConsumer(scheduleSet, 13));
        this.hostQueueProvider = new ComponentFieldProvider(hostContext, 0);
        inactiveBinding = new ConstantBinding(24, false);
        this.hostLogProvider = new ComponentFieldProvider(hostContext, 3);
        this.hostMetricsProvider = new ComponentFieldProvider(hostContext, 8);
        // Same direct form with a single collection provider, hostMetricsProvider, which is
        // assigned on the line above.
        List metricsProviders = Collections.emptyList();
        List metricsCollections = new ArrayList<>(1);
        metricsCollections.add(this.hostMetricsProvider);
        SetSource metricsSet = new SetSource(metricsProviders, metricsCollections);
        metricsSetConsumer = ValueSource.create(new SetConsumer(metricsSet, 7));
        offBinding = new ConstantBinding(22, false);
        idleBinding = new ConstantBinding(20, false);
    }

    // Creates a sub-component bound to this graph and its app component.
    public final SubComponent createSubComponent(Request request, Configuration configuration) {
        // self is final and set to this, so each SubComponent receives this graph together with
        // its app component; every call builds a new SubComponent.
        ComponentGraph graph = this.self;
        AppComponent component = this.appComponent;
        return new SubComponent(component, graph, request, configuration);
    }
}
