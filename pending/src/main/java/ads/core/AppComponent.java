/*
 * Wires a graph of bindings for the ads core from the parent CoreComponent's providers, a
 * CoreModule and an Assets instance, keeping many of them in public final fields. The constructor
 * builds everything in one pass, and the order of its steps is load-bearing: each object takes
 * ones built earlier, so dispatcher precedes dispatcherHolder and bridge, and linker precedes
 * cache. Midway, 40 single bindings and 2 collection bindings go into a SetBuilder. The resulting
 * set feeds hostMerger, which goes into a Coordinator. That Coordinator, with store, eventBus and
 * hostRequests, forms host, the last field assigned.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppComponent {
    /**
     * Holds the CoreComponent passed in as container; the constructor reads its providers back
     * through it as parent, parent2 and parent3.
     */
    public final CoreComponent appComponent;
    public final ServiceFactory contextFactory;
    public final CachedProvider rootProvider;
    /**
     * Built straight from deps without a CachedProvider wrapper; this one instance is handed to
     * dispatcherHolder, bridge and many bindings below.
     */
    public final Dispatcher dispatcher;
    public final CachedProvider dispatcherHolder;
    public final CachedProvider controller;
    public final CachedProvider bridge;
    public final CachedProvider store;
    public final eventbus.EventBusFactory eventBus;
    public final Relay linker;
    public final CachedProvider cache;
    public final CachedProvider listener;
    /**
     * Most Composite fields from here on pair an inner binding with the parent's scopeProvider
     * (scope1); auth instead pairs authSource with the context provider.
     */
    public final Composite navigator;
    public final Composite sessionHolder;
    public final Composite scheduler;
    public final Composite settings;
    public final Composite renderer;
    public final Composite reporter;
    public final Composite loader;
    public final PairBinding tracker;
    public final Composite fileStore;
    public final PairBinding sender;
    public final Relay validator;
    public final Composite observer;
    public final Relay timer;
    public final Composite decoder;
    public final Composite pool;
    public final Composite binder;
    public final Composite encoder;
    public final Composite reader;
    public final Relay hub;
    public final Composite router;
    public final Composite formatter;
    public final Composite mapper;
    public final Composite writer;
    public final Composite queue;
    /**
     * Kept as a field and also used as the inner binding of auth.
     */
    public final ServiceFactory authSource;
    public final Composite auth;
    public final Combiner sync;
    public final Composite filter;
    public final ServiceFactory logger;
    public final Composite cleaner;
    public final GraphBinding graph;
    public final Binder2 channel;
    public final Forwarder forwarder;
    public final Wrapper2 assetsBinding;
    public final Merger merger;
    public final OptionalBinding absentBinding;
    public final TripleBinding transformBinding;
    public final CachedProvider installationCache;
    public final CachedProvider host;

    /**
     * Reads container's fields directly from the first statement, so a null container throws
     * NullPointerException before any field is set.
     */
    public AppComponent(CoreComponent container, modules.CoreModule module, Assets deps) {
        this.appComponent = container;
        ContextProvider context = container.contextProvider;
        this.contextFactory = new ServiceFactory(context, 8);
        // The same module backs three ModuleFactory instances: index 0 here, 1 for controller and
        // 2 for sessionModule.
        CachedProvider moduleProvider = CachedProvider.of(new provision.ModuleFactory(module, 0));
        this.rootProvider = CachedProvider.of(SignalsFactory.ROOT);
        ContextProvider context1 = container.contextProvider;
        ContextProvider executor = container.executorProvider;
        // The casts fix the parameter types Group's constructor is called with; rootProvider must
        // already be assigned because it is passed in here.
        CachedProvider groupProvider = CachedProvider.of(new Group(context1, (ValueProvider) this.contextFactory, (ValueProvider) executor, (BindingSource) moduleProvider, this.rootProvider, 5));
        CachedProvider signalsProvider = CachedProvider.of(Defaults.SIGNALS);
        CachedProvider rendererProvider = CachedProvider.of(SignalsFactory.RENDERER);
        int mapInit = ProviderMap.INIT;
        // Sized for the two entries added below; LinkedHashMap keeps them in insertion order,
        // SIGNALS then RENDERER.
        LinkedHashMap map = MapUtils.newLinkedMap(2);
        SignalType signalsType = SignalType.SIGNALS;
        // Each provider is checked non-null under the label "provider" before it is put into the
        // map.
        Checks.checkNotNull(signalsProvider, "provider");
        map.put(signalsType, signalsProvider);
        SignalType rendererType = SignalType.RENDERER;
        Checks.checkNotNull(rendererProvider, "provider");
        map.put(rendererType, rendererProvider);
        ProviderMap providerMap = new ProviderMap(map);
        // Joins groupProvider with the two-entry signal map; the wrapped result goes in as a
        // collection provider of combinedSet.
        Bridge signalBridge = new Bridge(groupProvider, providerMap, 19);
        CachedProvider signalsWrapper = CachedProvider.of(new Wrapper2(signalBridge, 16));
        // Must come before dispatcherHolder and bridge, since both receive it.
        this.dispatcher = new Dispatcher(deps, 3);
        this.dispatcherHolder = CachedProvider.of(new Holder(this.dispatcher, 3));
        this.controller = CachedProvider.of(new provision.ModuleFactory(module, 1));
        ContextProvider context2 = container.contextProvider;
        CachedProvider clientProvider = container.clientProvider;
        Transformer transformer = container.transformer;
        CachedProvider appsProvider = container.appsProvider;
        // Needs dispatcher, dispatcherHolder and controller, so it is placed after all three.
        this.bridge = CachedProvider.of(new NetworkClient(context2, clientProvider, transformer, this.dispatcher, this.dispatcherHolder, this.controller, appsProvider));
        int setInit = ProviderSet.INIT;
        // primarySet has two individual providers, Defaults.PRIMARY then SignalsFactory.SECONDARY,
        // and no collection providers.
        List primaryProviders = new ArrayList<>(2);
        List noCollections = Collections.emptyList();
        primaryProviders.add(Defaults.PRIMARY);
        primaryProviders.add(SignalsFactory.SECONDARY);
        ProviderSet primarySet = new ProviderSet(primaryProviders, noCollections);
        CachedProvider configProvider = container.configProvider;
        CachedProvider bridgeTriple = CachedProvider.of(new TripleBinding(this.bridge, primarySet, configProvider, 13));
        CachedProvider bridgeSupplier = CachedProvider.of(new SupplierBinding(bridgeTriple, 20));
        CachedProvider locationProvider = container.locationProvider;
        InstanceBinding optionalProvider = container.optionalProvider;
        // Scopes the location provider with the parent's optionalProvider; the Relay over it
        // becomes combinedSet's second collection provider.
        CachedProvider locationScope = CachedProvider.of(new ScopeFactory(locationProvider, optionalProvider, 2));
        Relay locationRelay = new Relay(locationScope, 1);
        CachedProvider localProvider = CachedProvider.of(SignalsFactory.LOCAL);
        ContextProvider context3 = container.contextProvider;
        ServiceFactory contextService = new ServiceFactory(context3, 11);
        CachedProvider bindingsProvider = container.bindingsProvider;
        // The local chain layers contextService, then bindingsProvider, then registry, and finally
        // pairs the result with localProvider.
        Bridge serviceBridge = new Bridge(contextService, bindingsProvider, 27);
        Transformer registry = container.registry;
        Bridge registryBridge = new Bridge(serviceBridge, registry, 29);
        Composite localComposite = new Composite(localProvider, registryBridge, 0);
        CachedProvider localWrapper = CachedProvider.of(new Wrapper2(localComposite, 20));
        // The adds below are interleaved, but each list keeps its own order: individual gets
        // bridgeSupplier then localWrapper, collection gets signalsWrapper then locationRelay.
        List individualProviders = new ArrayList<>(2);
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(signalsWrapper);
        individualProviders.add(bridgeSupplier);
        collectionProviders.add(locationRelay);
        individualProviders.add(localWrapper);
        ProviderSet combinedSet = new ProviderSet(individualProviders, collectionProviders);
        RequestFactory requestFactory = new RequestFactory(combinedSet, 24);
        CoreComponent parent = this.appComponent;
        CachedProvider scope = parent.scopeProvider;
        // store wraps requestFactory in the parent's scope; listener, coordinator and host all
        // read it later, so it must be set here first.
        store = CachedProvider.of(new Composite(scope, requestFactory, 28));
        ContextProvider context4 = parent.contextProvider;
        ServiceFactory storeService = new ServiceFactory(context4, 9);
        Combiner requests = parent.transformedRequests;
        Wrapper2 requestsWrapper = new Wrapper2(requests, 19);
        OptionalBinding persistedInstallations = parent.writePersistedInstallations;
        CachedProvider persistence = parent.persistenceProvider;
        CachedProvider installationId = parent.installationIdProvider;
        // storeGroup gathers the context, persisted installations, wrapped transformed requests,
        // persistence and installation id; storeTriple scopes it with storeService to build
        // eventBus.
        Group storeGroup = new Group((ValueProvider) context4, (ValueProvider) persistedInstallations, (ValueProvider) requestsWrapper, persistence, installationId, 7);
        CachedProvider scope1 = parent.scopeProvider;
        TripleBinding storeTriple = new TripleBinding(scope1, storeService, storeGroup, 17);
        this.eventBus = new eventbus.EventBusFactory(storeTriple, 1);
        // assetsScope is shared by linker, cache, listener, settingsRelay, assembler and
        // assetsGroup.
        CachedProvider assetsScope = CachedProvider.of(new Bridge(deps, context4, 10));
        this.linker = new Relay(assetsScope, 5);
        // cache takes linker, so linker has to be assigned on the line above.
        cache = CachedProvider.of(new Bridge(assetsScope, this.linker, 23));
        this.listener = CachedProvider.of(new PairBinding(store, assetsScope, 21));
        Dispatcher dispatcher1 = this.dispatcher;
        CachedProvider reportProvider = parent.reportProvider;
        CachedProvider metricsProvider = parent.metricsProvider;
        // Shares reportProvider with tracker and metricsProvider with poolRelay and resolver.
        Merger navigatorMerger = new Merger(reportProvider, dispatcher1, context4, metricsProvider, 18);
        this.navigator = new Composite(navigatorMerger, scope1, 5);
        // sessionModule is reused later by forwarder, so both bindings draw on the same provider.
        CachedProvider sessionModule = CachedProvider.of(new provision.ModuleFactory(module, 2));
        Composite sessionComposite = new Composite((BindingSource) context4, (BindingSource) sessionModule, 26);
        this.sessionHolder = new Composite(sessionComposite, scope1, 20);
        CachedProvider inputProvider = parent.inputProvider;
        CachedProvider queueProvider = parent.queueProvider;
        CachedProvider storageProvider = parent.storageProvider;
        Linker schedulerLinker = new Linker(inputProvider, queueProvider, storageProvider, 1);
        this.scheduler = new Composite(schedulerLinker, scope1, 6);
        Relay settingsRelay = new Relay(assetsScope, 16);
        this.settings = new Composite(settingsRelay, scope1, 14);
        ServiceFactory rendererService = new ServiceFactory(context4, 19);
        this.renderer = new Composite(rendererService, scope1, 13);
        ServiceFactory reporterService = new ServiceFactory(context4, 17);
        this.reporter = new Composite(reporterService, scope1, 10);
        ContextProvider executor1 = parent.executorProvider;
        ServiceFactory userFactory = parent.userFactory;
        TripleBinding loaderTriple = new TripleBinding(context4, executor1, userFactory, 23);
        this.loader = new Composite(loaderTriple, scope1, 23);
        // Unlike most fields here, tracker pairs reportProvider with the scope directly, without a
        // Composite.
        tracker = new PairBinding(reportProvider, scope1, 25);
        ServiceFactory fileStoreService = new ServiceFactory(context4, 24);
        this.fileStore = new Composite(fileStoreService, scope1, 25);
        CachedProvider trackerProvider = parent.trackerProvider;
        this.sender = new PairBinding(trackerProvider, scope1, 24);
        this.validator = new Relay(scope1, 15);
        CachedProvider resourceProvider = parent.resourceProvider;
        Combiner observerCombiner = new Combiner(resourceProvider, context4, 7);
        this.observer = new Composite(observerCombiner, scope1, 22);
        timer = new Relay(scope1, 14);
        CachedProvider uiProvider = parent.uiProvider;
        Relay decoderRelay = new Relay(uiProvider, 18);
        this.decoder = new Composite(decoderRelay, scope1, 19);
        Relay poolRelay = new Relay(metricsProvider, 11);
        pool = new Composite(poolRelay, scope1, 8);
        ServiceFactory binderService = new ServiceFactory(context4, 21);
        binder = new Composite(binderService, scope1, 24);
        // emptyInstance backs two OptionalBindings, encoderBinding with 3 and absentBinding with
        // 4.
        InstanceBinding emptyInstance = InstanceBinding.EMPTY;
        OptionalBinding encoderBinding = new OptionalBinding(emptyInstance, 3);
        encoder = new Composite(encoderBinding, scope1, 11);
        CachedProvider controller1 = this.controller;
        CachedProvider sessionProvider = parent.sessionProvider;
        TripleBinding readerTriple = new TripleBinding(sessionProvider, dispatcher1, controller1, 19);
        reader = new Composite(readerTriple, scope1, 12);
        hub = new Relay(scope1, 13);
        CachedProvider versionProvider = parent.versionProvider;
        Relay routerRelay = new Relay(versionProvider, 17);
        router = new Composite(routerRelay, scope1, 18);
        Holder formatterHolder = new Holder(dispatcher1, 5);
        formatter = new Composite(formatterHolder, scope1, 16);
        CachedProvider keyProvider = parent.keyProvider;
        Binder2 mapperBinder = new Binder2(dispatcher1, keyProvider);
        mapper = new Composite(mapperBinder, scope1, 4);
        TripleBinding writerTriple = new TripleBinding(context4, dispatcher1, executor1, 22);
        writer = new Composite(writerTriple, scope1, 21);
        Router queueRouter = new Router(executor1, 1);
        queue = new Composite(queueRouter, scope1, 9);
        authSource = new ServiceFactory(context4, 20);
        // auth is scoped by context4 rather than scope1, and it enters the builder through
        // addCollection, not add.
        auth = new Composite(authSource, context4, 15);
        CachedProvider viewProvider = parent.viewProvider;
        // sync stays a field of its own and is also the inner binding of filter.
        sync = new Combiner(context4, viewProvider, 6);
        filter = new Composite(sync, scope1, 17);
        logger = new ServiceFactory(context4, 16);
        cleaner = new Composite(logger, scope1, 7);
        CachedProvider config1 = parent.configProvider;
        Transformer transformer1 = parent.transformer;
        // transformTriple feeds configPair, and configPair feeds both configSource and graph, so
        // the same pair reaches graph twice.
        CachedProvider transformTriple = CachedProvider.of(new TripleBinding(config1, transformer1, dispatcher1, 5));
        CachedProvider configPair = CachedProvider.of(new PairBinding(config1, transformTriple, 7));
        SourceBinding configSource = new SourceBinding(configPair, 20);
        CachedProvider contextComposite = CachedProvider.of(new Composite(context4, transformer1, 27));
        CachedProvider bridge1 = this.bridge;
        CachedProvider mediaProvider = parent.mediaProvider;
        CachedProvider windowProvider = parent.windowProvider;
        CachedProvider extrasProvider = parent.extrasProvider;
        // graph also takes bridge1, so bridge must be assigned before this line.
        graph = new GraphBinding(context4, configSource, mediaProvider, configPair, contextComposite, dispatcher1, bridge1, windowProvider, extrasProvider);
        channel = new Binder2(config1, dispatcher1, 1);
        forwarder = new Forwarder(sessionModule);
        // A second Dispatcher built from deps, a separate instance from this.dispatcher; only
        // assetsBinding uses it.
        Dispatcher assetsDispatcher = new Dispatcher(deps, 0);
        assetsBinding = new Wrapper2(assetsDispatcher, 21);
        merger = new Merger(this.linker, cache, context4, bridge1, 19);
        absentBinding = new OptionalBinding(emptyInstance, 4);
        transformBinding = new TripleBinding(dispatcher1, executor1, transformer1, 18);
        CachedProvider browserProvider = parent.browserProvider;
        CachedProvider browserCombiner = CachedProvider.of(new Combiner(browserProvider, context4, 2));
        PairBinding browserPair = new PairBinding(browserCombiner, scope1, 23);
        CachedProvider inputRelay = CachedProvider.of(new Relay(inputProvider, 9));
        CachedProvider loaderProvider = parent.loaderProvider;
        CachedProvider outputProvider = parent.outputProvider;
        // assembler takes both inputRelay and the raw inputProvider it wraps.
        Assembler assembler = new Assembler(scope1, controller1, loaderProvider, assetsScope, dispatcher1, inputRelay, inputProvider, outputProvider);
        PairBinding rootPair = new PairBinding(this.rootProvider, this.dispatcherHolder, 26);
        InstanceBinding optionalProvider1 = parent.optionalProvider;
        Group assetsGroup = new Group(scope1, controller1, assetsScope, dispatcher1, optionalProvider1);
        Resolver resolver = new Resolver(context4, metricsProvider, scope1, 1);
        ServiceFactory extraService = new ServiceFactory(context4, 15);
        ServiceFactory composerService = new ServiceFactory(context4, 14);
        Transformer registry1 = parent.registry;
        // This Composer enters the binding set; a separate Composer built later goes into hostSet.
        Composer composer = new Composer(registry1, context4, scope1, composerService, dispatcher1, executor1);
        // Single bindings go in with add, collection bindings with addCollection.
        SetBuilder builder = new SetBuilder(40, 2);
        // The 42 calls below are 40 add and 2 addCollection (hub and auth), matching the
        // SetBuilder(40, 2) sizes; a new entry should adjust the matching size.
        builder.add(this.navigator);
        builder.add(this.sessionHolder);
        builder.add(this.scheduler);
        builder.add(this.settings);
        builder.add(this.renderer);
        builder.add(this.reporter);
        builder.add(this.loader);
        builder.add(tracker);
        builder.add(this.fileStore);
        builder.add(this.sender);
        builder.add(this.validator);
        builder.add(this.observer);
        builder.add(timer);
        builder.add(this.decoder);
        builder.add(pool);
        builder.add(binder);
        builder.add(encoder);
        builder.add(reader);
        builder.addCollection(hub);
        builder.add(router);
        builder.add(formatter);
        builder.add(mapper);
        builder.add(writer);
        builder.add(queue);
        builder.addCollection(auth);
        builder.add(filter);
        builder.add(cleaner);
        builder.add(graph);
        builder.add(channel);
        builder.add(forwarder);
        builder.add(assetsBinding);
        builder.add(merger);
        builder.add(absentBinding);
        builder.add(transformBinding);
        builder.add(browserPair);
        // The parent's sharedBinding enters this set alongside the bindings built here.
        builder.add(this.appComponent.sharedBinding);
        builder.add(assembler);
        builder.add(rootPair);
        builder.add(assetsGroup);
        builder.add(resolver);
        builder.add(extraService);
        builder.add(composer);
        // bindingSet is consumed only by hostMerger below.
        ProviderSet bindingSet = builder.build();
        CoreComponent parent2 = this.appComponent;
        CachedProvider installationId1 = parent2.installationIdProvider;
        installationCache = CachedProvider.of(new Relay(installationId1, 24));
        ContextProvider context5 = parent2.contextProvider;
        CachedProvider exchangeProvider = parent2.exchangeProvider;
        Merger hostMerger = new Merger(context5, bindingSet, installationCache, exchangeProvider, 20);
        CachedProvider config2 = parent2.configProvider;
        CachedProvider windowProvider1 = parent2.windowProvider;
        // dispatchMerger reuses dispatcher and dispatcherHolder; transformerSet holds it, wrapped
        // in a Transformer, as its only collection provider, with no individual providers.
        CachedProvider dispatchMerger = CachedProvider.of(new Merger(config2, windowProvider1, this.dispatcher, this.dispatcherHolder, 3));
        CachedProvider mergedTransformer = CachedProvider.of(new Transformer(dispatchMerger, 29));
        List noProviders = Collections.emptyList();
        List transformerCollections = new ArrayList<>(1);
        transformerCollections.add(mergedTransformer);
        ProviderSet transformerSet = new ProviderSet(noProviders, transformerCollections);
        CachedProvider transformerRequests = CachedProvider.of(new RequestFactory(transformerSet, 15));
        CoreComponent parent3 = this.appComponent;
        ContextProvider executor2 = parent3.executorProvider;
        Dispatcher dispatcher2 = this.dispatcher;
        Transformer registryRef;
        // registryRef and registry2 hold the same parent3.registry value; registryRef goes to
        // coordinator and registry2 to composed.
        Transformer registry2 = registryRef = parent3.registry;
        // The coordinator draws on store, linker, cache, listener, rootProvider and hostMerger, so
        // it can only be built after all of them; host is its only consumer.
        Coordinator coordinator = new Coordinator(store, executor2, this.linker, this.contextFactory, cache, this.listener, registryRef, this.rootProvider, hostMerger, dispatcher2, transformerRequests);
        CachedProvider bridge2 = this.bridge;
        CachedProvider jobProvider = parent3.jobProvider;
        // joined combines bridge, jobProvider and dispatcherHolder, and forwarded wraps it as
        // hostSet's first provider.
        CachedProvider joined = CachedProvider.of(new provision.JoinedFactory(bridge2, jobProvider, this.dispatcherHolder));
        CachedProvider forwarded = CachedProvider.of(new provision.ForwardingFactory(joined, 0));
        ContextProvider context6 = parent3.contextProvider;
        ContextProvider executor3 = parent3.executorProvider;
        CachedProvider queueProvider1 = parent3.queueProvider;
        CachedProvider installationId2 = parent3.installationIdProvider;
        CachedProvider composed = CachedProvider.of(new Composer(context6, dispatcher2, executor3, registry2, queueProvider1, installationId2));
        CachedProvider composedSource = CachedProvider.of(new SourceBinding(composed, 18));
        CachedProvider webProvider = parent3.webProvider;
        CachedProvider webSource = CachedProvider.of(new SourceBinding(webProvider, 16));
        CachedProvider clientProvider1 = parent3.clientProvider;
        CachedProvider clientPair = CachedProvider.of(new PairBinding(bridge2, clientProvider1, 18));
        CachedProvider clientSupplier = CachedProvider.of(new SupplierBinding(clientPair, 19));
        // hostSet has four individual providers in this order: forwarded, composedSource,
        // webSource, clientSupplier, and no collection providers.
        List hostProviders = new ArrayList<>(4);
        List noHostCollections = Collections.emptyList();
        hostProviders.add(forwarded);
        hostProviders.add(composedSource);
        hostProviders.add(webSource);
        hostProviders.add(clientSupplier);
        ProviderSet hostSet = new ProviderSet(hostProviders, noHostCollections);
        CachedProvider hostRequests = CachedProvider.of(new RequestFactory(hostSet, 22));
        // Assigned last, because it needs store, eventBus, coordinator and hostRequests to already
        // exist.
        host = CachedProvider.of(new Merger(store, this.eventBus, coordinator, hostRequests, 22));
    }
}
