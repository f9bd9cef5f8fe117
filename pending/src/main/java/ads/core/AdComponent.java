/*
 * Wires an object graph for ad loading and rendering, then serves four lookups from it. The
 * constructor reads many fields and static accessors of the AppComponent, plus the Handler2,
 * Scheduler, MapBuilder, Clock and Storage it receives. It wraps them in layered holders such as
 * Lazy, Provider, Composite, Bridge and SetBinding, and gathers those into ordered lists and
 * string-keyed maps: setter names, renderer names and a "Network" entry. Most of these feed one
 * RendererBinding, held in builderLazy, which getRenderer returns. Every field is final and set
 * once in the constructor, whose statement order follows the data dependencies.
 */
package ads.core;

import java.util.LinkedHashMap;

/**
 * Implements AdServiceProvider with four accessors: getConfig and getSession read from the
 * scheduler and handler, while getRenderer and getSignals read builderLazy and preferencesLazy.
 * The constructor builds everything else they rely on.
 */
public final class AdComponent implements AdServiceProvider {
    /**
     * Source of nearly every input. The locals appFactory through appFactory10 all alias this same
     * reference, so reading either form gives the same value.
     */
    public final AppComponent factory;
    public final Handler2 handler;
    public final Scheduler scheduler;
    /**
     * A field initializer, so Java runs it before the constructor body. By the time selfOptional
     * is built it already holds this, which lets the component pass itself to the renderer
     * bindings.
     */
    public final AdComponent self = this;
    /**
     * Built first in the constructor and passed to many later objects. Several other Dispatcher
     * instances are built on the same handler with different trailing ints (0, 1, 2, 4); they are
     * separate objects and share only the handler.
     */
    public final Dispatcher dispatcher;
    /**
     * Value behind getSignals. It is also passed to the direct networkClient, mergerM1, lazyY0,
     * renderStateZ0, networkRegistry and aggregatorF2, so all of them and the accessor draw on the
     * same holder.
     */
    public final Lazy preferencesLazy;
    public final Lazy dispatcherHolderLazy;
    /**
     * Holder form of NetworkClient. It must exist before networkClient is built, because the
     * direct form takes it as its last argument. It is also reused by configInputs,
     * holderPairLazy, gatewayS0, mergerT0 and renderStateZ0.
     */
    public final Lazy networkClientLazy;
    /**
     * Direct NetworkClient instance, passed as the first argument of RendererBinding. It is
     * distinct from the one inside networkClientLazy.
     */
    public final NetworkClient networkClient;
    public final ServiceFactory serviceFactory;
    public final Lazy signalsFactoryLazy;
    public final Lazy groupLazy;
    public final Lazy signalsProviderLazy;
    public final Lazy rendererProviderLazy;
    public final Lazy providersLazy;
    public final Lazy configLazy;
    public final Lazy scopeLazy;
    public final Provider scopeProvider;
    public final Lazy bridgeLazy;
    public final Bridge transformerBridge;
    public final Lazy pipelineLazy;
    public final Lazy adaptersLazy;
    public final Lazy handlerLazy;
    public final ServiceFactory contextServiceFactory;
    public final Bridge settersBridge;
    public final Lazy dispatchLazy;
    public final Lazy aggregatorLazy;
    public final Lazy bindingLazy;
    public final Provider bindingProvider;
    /**
     * Built from the clock constructor parameter, which is used nowhere else. It is read by
     * sdkLazy and cacheT0.
     */
    public final Optional optionalClock;
    public final Lazy sdkLazy;
    public final Lazy sdkSupplierLazy;
    public final Lazy holderPairLazy;
    public final Lazy holderSupplierLazy;
    public final Supplier supplierSession;
    public final Tracker tracker;
    public final Lazy rdLazy;
    public final Provider rdProvider;
    public final Provider handlerProvider;
    public final Lazy handlerPairLazy;
    public final Lazy handlerGroupLazy;
    /**
     * mergerComposite and the Composite, Pair and Provider fields after it are the first entries
     * of the 42-element list assembled near the end of the constructor, in that same order.
     */
    public final Composite mergerComposite;
    public final Composite compositeQ;
    public final Composite compositeR;
    public final Composite compositeS;
    public final Composite compositeT;
    public final Composite compositeU;
    public final Composite compositeV;
    public final Pair pairW;
    public final Composite compositeX;
    public final Pair pairY;
    public final Provider providerZ;
    public final Composite compositeA0;
    public final Provider providerB0;
    public final Composite compositeC0;
    public final Composite compositeD0;
    public final Composite compositeE0;
    public final Composite compositeF0;
    public final Composite compositeG0;
    public final Provider providerH0;
    public final Composite compositeI0;
    public final Composite compositeJ0;
    public final Composite compositeK0;
    public final Composite compositeL0;
    public final Composite compositeM0;
    public final Composite compositeN0;
    public final Composite compositeO0;
    public final Composite compositeP0;
    public final Lazy lazyQ0;
    public final Wrapper wrapperR0;
    public final Lazy lazyS0;
    public final Lazy lazyT0;
    public final Pipeline pipelineU0;
    public final Lazy lazyV0;
    public final Lazy lazyW0;
    public final Lazy lazyX0;
    public final Lazy lazyY0;
    public final RenderState renderStateZ0;
    public final Lazy lazyA1;
    public final Optional optionalB1;
    public final Wrapper2 wrapper2C1;
    public final Group groupD1;
    /**
     * Holds the RendererBinding that getRenderer returns. It is assigned only after every
     * collaborator passed to it has been built.
     */
    public final Lazy builderLazy;
    /**
     * This field and those below it are built after builderLazy. No other part of the constructor
     * or the accessors reads them, so their order among themselves can change without breaking a
     * dependency.
     */
    public final Supplier supplierF1;
    public final Counter counterG1;
    public final Transformer transformerH1;
    public final Supplier supplierI1;
    public final Tracker trackerJ1;
    public final Dispatcher dispatcherK1;
    public final Transformer transformerL1;
    public final Lazy lazyM1;
    public final Provider providerN1;
    public final Tracker trackerO1;
    public final Tracker trackerP1;
    public final Transformer transformerQ1;
    public final Lazy lazyR1;
    public final Supplier supplierS1;
    public final Tracker trackerT1;
    public final Counter counterU1;
    public final Counter counterV1;
    public final Tracker trackerW1;
    public final Lazy lazyX1;
    public final Lazy lazyY1;
    public final Lazy lazyZ1;
    public final Lazy lazyA2;
    public final Supplier supplierB2;
    public final Tracker trackerC2;
    public final Counter counterD2;
    public final Lazy lazyE2;
    public final Lazy lazyF2;
    public final Tracker trackerG2;
    public final Counter counterH2;
    public final Tracker trackerI2;
    public final Lazy lazyJ2;
    public final Counter counterK2;
    public final Counter counterL2;

    /**
     * The parameter order differs from the field order: scheduler comes before handler here.
     * mapBuilder is used only by aggregatorLazy, clock only through optionalClock, and storage
     * only through the Optional inside compositeF0.
     */
    public AdComponent(AppComponent factory, Scheduler scheduler, Handler2 handler, MapBuilder mapBuilder, Clock clock, Storage storage) {
        this.factory = factory;
        this.handler = handler;
        this.scheduler = scheduler;
        // Must run before dispatcherHolderLazy and the two NetworkClient constructions, because
        // both read this.dispatcher through dispatcherLocal.
        this.dispatcher = new Dispatcher(handler, 3);
        // preferencesLazy wraps a Provider over factory.p. This is the same holder that getSignals
        // later reads through d().
        Lazy configSource = factory.p;
        this.preferencesLazy = Lazy.b(new Provider(configSource, 25));
        Dispatcher dispatcherLocal = this.dispatcher;
        this.dispatcherHolderLazy = Lazy.b(new Holder(dispatcherLocal, 3));
        // This one Defaults.n value is reused by both NetworkClient forms, by the one-entry
        // rendererList, by tripleG0, and under the alias counterS0 by aggregatorS0 and groupS0.
        Counter counter = Defaults.n;
        Context2 context;
        // context is assigned inside the argument list, from factory.g. Later calls (the
        // ServiceFactory and Group constructions and contextFactory) depend on that, so this
        // statement must stay ahead of them; Java's definite-assignment check rejects any
        // reordering that reads context first.
        this.networkClientLazy = Lazy.b(new NetworkClient(context = factory.g, factory.n, factory.N, dispatcherLocal, this.dispatcherHolderLazy, counter, factory.A));
        Optional optionalZ;
        Context2 contextJ;
        // optionalZ and contextJ are also assigned inline here. optionalZ is read again by
        // scopeLazy, and contextJ by groupLazy, so neither use can move above this statement.
        this.networkClient = new NetworkClient(optionalZ = factory.z, 
                context, contextJ = factory.j, dispatcherLocal, 
                counter, this.preferencesLazy, this.networkClientLazy);
        this.serviceFactory = new ServiceFactory(context, 8);
        this.signalsFactoryLazy = Lazy.b(SignalsFactory.H);
        Counter signalsCounter = SignalsFactory.u;
        this.groupLazy = Lazy.b(new Group(context, this.serviceFactory, 
                contextJ, signalsCounter, this.signalsFactoryLazy, 5));
        this.signalsProviderLazy = Lazy.b(Defaults.w);
        this.rendererProviderLazy = Lazy.b(SignalsFactory.D);
        int mapSize = Map2.b;
        // A LinkedHashMap keeps insertion order, so SIGNALS always precedes RENDERER in
        // signalProviders. Each provider passes through Objects2.m with the label "provider"
        // before it is put into the map.
        LinkedHashMap signalMap = MapFactory.y(2);
        SignalType signalType = SignalType.SIGNALS;
        Lazy signalsProvider = this.signalsProviderLazy;
        Objects2.m(signalsProvider, "provider");
        signalMap.put(signalType, signalsProvider);
        SignalType signalType1 = SignalType.RENDERER;
        Lazy rendererProvider = this.rendererProviderLazy;
        Objects2.m(rendererProvider, "provider");
        signalMap.put(signalType1, rendererProvider);
        Map2 signalProviders = new Map2(signalMap);
        // groupBridge joins groupLazy with the two-entry signal map. The resulting providersLazy
        // becomes the first entry of the adapter list.
        Bridge groupBridge = new Bridge(this.groupLazy, signalProviders, 19);
        this.providersLazy = Lazy.b(new Wrapper2(groupBridge, 16));
        // Every ImmutableList.a call in this constructor gets the number of j calls and then the
        // number of i calls that follow it. Here that is 2 and 0 for Defaults.z and
        // SignalsFactory.G. Keep the pair in step when adding an entry, as every builder here
        // does.
        ListBuilder listBuilder = ImmutableList.a(2, 0);
        listBuilder.j(Defaults.z);
        listBuilder.j(SignalsFactory.G);
        ImmutableList configList = listBuilder.k();
        // configInputs combines networkClientLazy, the two-entry list above and factory.f.
        // configLazy wraps it in a Supplier and is the second adapter-list entry.
        Lazy configInputs = Lazy.b(new Triple(this.networkClientLazy, 
                configList, factory.f, 13));
        this.configLazy = Lazy.b(new Supplier(configInputs, 20));
        this.scopeLazy = Lazy.b(new ScopedBinding(factory.O, optionalZ, 2));
        this.scopeProvider = new Provider(this.scopeLazy, 1);
        this.bridgeLazy = Lazy.b(SignalsFactory.I);
        ServiceFactory contextFactory = new ServiceFactory(context, 11);
        // transformerBridge pairs a fresh ServiceFactory over context with factory.e. It is kept
        // as a field because groupV0 reuses it much later.
        this.transformerBridge = new Bridge(contextFactory, factory.e, 27);
        Transformer transformer;
        // transformer is assigned inline from factory.P, and both OptedOutSetting constructions
        // for the setter map depend on it.
        Bridge transformerBridge2 = new Bridge(this.transformerBridge, 
                transformer = factory.P, 29);
        // pipelineComposite joins bridgeLazy with the nested transformer bridge. pipelineLazy
        // wraps it and becomes the fourth adapter-list entry.
        Composite pipelineComposite = new Composite(this.bridgeLazy, transformerBridge2, 0);
        this.pipelineLazy = Lazy.b(new Wrapper2(pipelineComposite, 20));
        // Counts 2 and 2 match the two j calls (configLazy, pipelineLazy) and the two i calls
        // (providersLazy, scopeProvider). The order of the calls sets the list order.
        ListBuilder listBuilder1 = ImmutableList.a(2, 2);
        listBuilder1.i(this.providersLazy);
        listBuilder1.j(this.configLazy);
        listBuilder1.i(this.scopeProvider);
        listBuilder1.j(this.pipelineLazy);
        ImmutableList adapterList = listBuilder1.k();
        SetBinding adapterHolder = new SetBinding(adapterList, 24);
        // adaptersLazy joins factory.d with the adapter set. It is later passed to
        // handlerGroupLazy, pipelineU0, rtbMerger, thirdPartyMerger, renderStateZ0,
        // adaptersBridge, aggregatorF2 and RendererBinding.
        this.adaptersLazy = Lazy.b(new Composite(factory.d, adapterHolder, 28));
        Wrapper2 appMeasurementWrapper = new Wrapper2(factory.Z, 1);
        Lazy inspectorSource;
        Transformer inspectorTransformer = new Transformer(
                inspectorSource = factory.v, 9);
        // Two separate string-keyed maps hold the setter entries: this one has two keys, and
        // setterMap below has nine. settersBridge joins both maps. The key strings are used
        // verbatim, so renaming one changes what is stored under that name.
        LinkedHashMap settersMap = MapFactory.y(2);
        settersMap.put("setAppMeasurementNPA", appMeasurementWrapper);
        settersMap.put("setInspectorServerData", inspectorTransformer);
        Map2 settersMapWrapper = new Map2(settersMap);
        Context2 context1;
        // context1 reads factory.g again, the same field that context holds. It is reused for
        // serviceFactory1 and contextServiceFactory.
        this.handlerLazy = Lazy.b(new Bridge(handler, 
                context1 = factory.g, 10));
        Transformer cookieTransformer = new Transformer(this.handlerLazy, 11);
        Transformer renderInBrowserTransformer = new Transformer(factory.U, 10);
        // Both opted-out settings come from OptedOutSetting over factory.P, with trailing ints 0
        // and 1. Only the contentUrl one is wrapped in Lazy.b before going into the map.
        Lazy contentUrlLazy = Lazy.b(new OptedOutSetting(transformer, 0));
        OptedOutSetting contentVerticalSetting = new OptedOutSetting(transformer, 1);
        ServiceFactory serviceFactory1 = new ServiceFactory(context1, 5);
        Transformer transformerV8 = new Transformer(inspectorSource, 8);
        Transformer transformerV12 = new Transformer(inspectorSource, 12);
        Setting topicsSetting = SettingFactory.a(Defaults.m);
        // Kept as a field because registryR reuses it well after the setter map. Inside the setter
        // map it appears wrapped in contextWrapper.
        this.contextServiceFactory = new ServiceFactory(context1, 14);
        Wrapper2 contextWrapper = new Wrapper2(this.contextServiceFactory, 0);
        // The 9 passed here matches the nine o calls that follow.
        MapBuilder mapBuilder1 = new MapBuilder(9);
        mapBuilder1.o("setCookie", cookieTransformer);
        mapBuilder1.o("setRenderInBrowser", renderInBrowserTransformer);
        mapBuilder1.o("contentUrlOptedOutSetting", contentUrlLazy);
        mapBuilder1.o("contentVerticalOptedOutSetting", contentVerticalSetting);
        mapBuilder1.o("setAppMeasurementConsentConfig", serviceFactory1);
        mapBuilder1.o("setInspectorGesture", transformerV8);
        mapBuilder1.o("setTestMode", transformerV12);
        mapBuilder1.o("setPrivacyPreservingApiConsent", topicsSetting);
        mapBuilder1.o("invokeGetTopicsApiWithRecordObservation", contextWrapper);
        Map2 setterMap = mapBuilder1.A();
        this.settersBridge = new Bridge(settersMapWrapper, setterMap, 2);
        AppComponent appFactory = this.factory;
        Lazy routingSource = appFactory.a0;
        // linker joins factory.a0, h and x, with trailing int 0. A second Linker, with trailing
        // int 1, is built later for compositeR.
        Linker linker = new Linker(routingSource, appFactory.h, appFactory.x, 0);
        Lazy dispatcherHolderSource = this.dispatcherHolderLazy;
        // dispatchLazy must exist before aggregatorLazy, which takes it alongside the mapBuilder
        // parameter. dispatchLazy is also passed to recursiveGroup, renderStateZ0 and
        // RendererBinding.
        this.dispatchLazy = Lazy.b(new Bridge(handler, dispatcherHolderSource, 9));
        this.aggregatorLazy = Lazy.b(new Group(mapBuilder, appFactory.f, linker, 
                this.dispatchLazy, appFactory.E, 11));
        Context2 context3;
        // context3 is assigned inline from factory.g and reused only by merger for
        // mergerComposite.
        this.bindingLazy = Lazy.b(new Composite(context3 = appFactory.g, appFactory.N, 27));
        this.bindingProvider = new Provider(this.bindingLazy, 22);
        this.optionalClock = Optional.b(clock);
        // sdkLazy combines groupLazy with the clock. The Supplier wrappers built over it (11
        // through 15) are separate objects, used in different lists and fields.
        this.sdkLazy = Lazy.b(new ScopedBinding(this.groupLazy, this.optionalClock, 1));
        this.sdkSupplierLazy = Lazy.b(new Supplier(this.sdkLazy, 11));
        this.holderPairLazy = Lazy.b(new Pair(this.networkClientLazy, appFactory.n, 18));
        this.holderSupplierLazy = Lazy.b(new Supplier(this.holderPairLazy, 17));
        // supplierSession and tracker go into listW0 through i calls rather than j calls, which is
        // why that builder's second count is 2.
        this.supplierSession = new Supplier(this.scopeLazy, 24);
        this.tracker = new Tracker(scheduler, 2);
        Dispatcher dispatcher1 = this.dispatcher;
        this.rdLazy = Lazy.b(new Triple(appFactory.v, dispatcher1, dispatcherHolderSource, 15));
        this.rdProvider = new Provider(this.rdLazy, 4);
        Lazy handlerSource = this.handlerLazy;
        // handlerProvider is built before handlerPairLazy, which takes both handlerLazy and this
        // provider. mergerT0 and pipelineU0 take both as well.
        this.handlerProvider = new Provider(handlerSource, 5);
        this.handlerPairLazy = Lazy.b(new Bridge(handlerSource, this.handlerProvider, 23));
        this.handlerGroupLazy = Lazy.b(new Pair(this.adaptersLazy, handlerSource, 21));
        Merger merger = new Merger(appFactory.R, dispatcher1, context3, 
                appFactory.M, 18);
        this.mergerComposite = new Composite(merger, appFactory.d, 5);
        // rendererList holds only counter. It is reused by rendererComposite and, as a separate
        // Adapter2, in the 42-element list.
        ListBuilder listBuilderR = ImmutableList.a(1, 0);
        listBuilderR.j(counter);
        ImmutableList rendererList = listBuilderR.k();
        AppComponent appFactory2 = this.factory;
        Context2 context4 = appFactory2.g;
        Composite rendererComposite = new Composite(context4, rendererList, 26);
        Lazy selfSource;
        // selfSource is assigned inline from appFactory2.d, which is the same factory.d used by
        // adaptersLazy and mergerComposite. compositeQ through compositeT all pair with it.
        this.compositeQ = new Composite(rendererComposite, 
                selfSource = appFactory2.d, 20);
        Linker linker2 = new Linker(appFactory2.i, appFactory2.q, 
                appFactory2.S, 1);
        this.compositeR = new Composite(linker2, selfSource, 6);
        Lazy handlerSource1 = this.handlerLazy;
        Provider handlerProviderS = new Provider(handlerSource1, 16);
        this.compositeS = new Composite(handlerProviderS, selfSource, 14);
        ServiceFactory serviceFactoryT = new ServiceFactory(appFactory2.g, 19);
        this.compositeT = new Composite(serviceFactoryT, selfSource, 13);
        // From compositeU through compositeP0, each entry builds an inner object from AppComponent
        // static accessors, then wraps it in a Composite or Pair, usually with
        // AppComponent.k(appFactory2). Each accessor is called again for every use instead of
        // being cached in a local.
        Context2 contextU = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryU = new ServiceFactory(contextU, 17);
        Lazy lazyU = AppComponent.k(appFactory2);
        this.compositeU = new Composite(serviceFactoryU, lazyU, 10);
        Context2 contextU1 = AppComponent.u(appFactory2);
        Context2 contextU2 = AppComponent.n(appFactory2);
        Triple tripleU = new Triple(contextU1, contextU2, appFactory2.u, 23);
        Lazy lazyU1 = AppComponent.k(appFactory2);
        this.compositeV = new Composite(tripleU, lazyU1, 23);
        Lazy lazyW = AppComponent.k(appFactory2);
        this.pairW = new Pair(appFactory2.R, lazyW, 25);
        Context2 contextX = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryX = new ServiceFactory(contextX, 24);
        Lazy lazyX = AppComponent.k(appFactory2);
        this.compositeX = new Composite(serviceFactoryX, lazyX, 25);
        Lazy lazyY = AppComponent.k(appFactory2);
        this.pairY = new Pair(appFactory2.T, lazyY, 24);
        new IndexedBinding(25);
        Lazy lazyZ = AppComponent.k(appFactory2);
        this.providerZ = new Provider(lazyZ, 15);
        Lazy lazyA0 = AppComponent.l(appFactory2);
        Context2 contextA0 = AppComponent.u(appFactory2);
        Combiner combinerA0 = new Combiner(lazyA0, contextA0, 7);
        Lazy lazyA01 = AppComponent.k(appFactory2);
        this.compositeA0 = new Composite(combinerA0, lazyA01, 22);
        new IndexedBinding(24);
        Lazy lazyB0 = AppComponent.k(appFactory2);
        this.providerB0 = new Provider(lazyB0, 14);
        Lazy lazyC0 = AppComponent.j(appFactory2);
        Provider providerC01 = new Provider(lazyC0, 18);
        Lazy lazyC02 = AppComponent.k(appFactory2);
        this.compositeC0 = new Composite(providerC01, lazyC02, 19);
        Lazy lazyD0 = AppComponent.s(appFactory2);
        Provider providerD0 = new Provider(lazyD0, 11);
        Lazy lazyD01 = AppComponent.k(appFactory2);
        this.compositeD0 = new Composite(providerD0, lazyD01, 8);
        Context2 contextE0 = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryE0 = new ServiceFactory(contextE0, 21);
        Lazy lazyE0 = AppComponent.k(appFactory2);
        this.compositeE0 = new Composite(serviceFactoryE0, lazyE0, 24);
        // Only use of the storage parameter. cacheF0 wraps it and feeds compositeF0.
        Optional optionalF0 = Optional.b(storage);
        Cache cacheF0 = new Cache(optionalF0, 3);
        Lazy lazyF0 = AppComponent.k(appFactory2);
        this.compositeF0 = new Composite(cacheF0, lazyF0, 11);
        Dispatcher dispatcher2 = this.dispatcher;
        Triple tripleG0 = new Triple(appFactory2.s, dispatcher2, counter, 19);
        Lazy lazyG0 = AppComponent.k(appFactory2);
        this.compositeG0 = new Composite(tripleG0, lazyG0, 12);
        new IndexedBinding(23);
        Lazy lazyH0 = AppComponent.k(appFactory2);
        this.providerH0 = new Provider(lazyH0, 13);
        Lazy lazyH01 = AppComponent.x(appFactory2);
        Provider providerH01 = new Provider(lazyH01, 17);
        Lazy lazyH02 = AppComponent.k(appFactory2);
        this.compositeI0 = new Composite(providerH01, lazyH02, 18);
        Holder holderJ0 = new Holder(dispatcher2, 5);
        Lazy lazyJ0 = AppComponent.k(appFactory2);
        this.compositeJ0 = new Composite(holderJ0, lazyJ0, 16);
        Binder2 binderK0 = new Binder2(dispatcher2, appFactory2.K);
        Lazy lazyK0 = AppComponent.k(appFactory2);
        this.compositeK0 = new Composite(binderK0, lazyK0, 4);
        Context2 contextL0 = AppComponent.u(appFactory2);
        Context2 contextL01 = AppComponent.n(appFactory2);
        Triple tripleL0 = new Triple(contextL0, dispatcher2, contextL01, 22);
        Lazy lazyL0 = AppComponent.k(appFactory2);
        this.compositeL0 = new Composite(tripleL0, lazyL0, 21);
        Context2 contextM0 = AppComponent.n(appFactory2);
        Router routerM0 = new Router(contextM0, 1);
        Lazy lazyM0 = AppComponent.k(appFactory2);
        this.compositeM0 = new Composite(routerM0, lazyM0, 9);
        Context2 contextN0 = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryN0 = new ServiceFactory(contextN0, 20);
        Context2 contextN01 = AppComponent.u(appFactory2);
        // Unlike its neighbours, compositeN0 pairs with a second AppComponent.u context rather
        // than AppComponent.k. It also enters the list through i rather than j.
        this.compositeN0 = new Composite(serviceFactoryN0, contextN01, 15);
        Context2 contextO0 = AppComponent.u(appFactory2);
        Combiner combinerO0 = new Combiner(contextO0, appFactory2.V, 6);
        Lazy lazyO0 = AppComponent.k(appFactory2);
        this.compositeO0 = new Composite(combinerO0, lazyO0, 17);
        Context2 contextP0 = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryP0 = new ServiceFactory(contextP0, 16);
        Lazy lazyP0 = AppComponent.k(appFactory2);
        this.compositeP0 = new Composite(serviceFactoryP0, lazyP0, 7);
        // lazyQ0 is built in two layers. The inner Triple combines AppComponent.t, AppComponent.o
        // and dispatcher2; the outer Pair joins a second AppComponent.t with that inner holder. It
        // then fans out to wrapperR0, gatewayS0 and several Transformer fields.
        Lazy lazyQ0Source = AppComponent.t(appFactory2);
        Transformer transformerQ0 = AppComponent.o(appFactory2);
        Lazy lazyQ0Inner = Lazy.b(new Triple(lazyQ0Source, transformerQ0, dispatcher2, 5));
        Lazy lazyQ01 = AppComponent.t(appFactory2);
        this.lazyQ0 = Lazy.b(new Pair(lazyQ01, lazyQ0Inner, 7));
        this.wrapperR0 = new Wrapper(this.lazyQ0, 20);
        Context2 contextS0 = AppComponent.u(appFactory2);
        Lazy lazyS0Source = AppComponent.m(appFactory2);
        Lazy lazyS0Dispatch = this.networkClientLazy;
        Lazy lazyS0Dep = AppComponent.d(appFactory2);
        // This Gateway construction takes nine arguments and no trailing int. The one inside
        // lazyX0 takes ten, ending in 5, so the two calls use different constructors.
        Gateway gatewayS0 = new Gateway(contextS0, this.wrapperR0, lazyS0Source, 
                this.lazyQ0, this.bindingLazy, dispatcher2, lazyS0Dispatch, 
                lazyS0Dep, appFactory2.X);
        Lazy lazyT0Source = AppComponent.t(appFactory2);
        // From binderT0 through registryR, each value built becomes one of the tail entries of the
        // 42-element list. They appear there in the order they are built here.
        Binder2 binderT0 = new Binder2(lazyT0Source, dispatcher2, 1);
        Adapter2 adapterT0 = new Adapter2(rendererList);
        Dispatcher dispatcherT0 = new Dispatcher(handler, 0);
        Wrapper2 wrapperT0 = new Wrapper2(dispatcherT0, 21);
        Context2 contextT0 = AppComponent.u(appFactory2);
        Merger mergerT0 = new Merger(this.handlerProvider, this.handlerPairLazy, contextT0, 
                this.networkClientLazy, 19);
        Cache cacheT0 = new Cache(this.optionalClock, 4);
        Context2 contextT01 = AppComponent.n(appFactory2);
        Transformer transformerT0 = AppComponent.o(appFactory2);
        Triple tripleT0 = new Triple(dispatcher2, contextT01, transformerT0, 18);
        Lazy lazyT02 = AppComponent.w(appFactory2);
        Context2 contextT02 = AppComponent.u(appFactory2);
        Lazy lazyT03 = Lazy.b(new Combiner(lazyT02, contextT02, 2));
        Lazy lazyT04 = AppComponent.k(appFactory2);
        Pair pairT0 = new Pair(lazyT03, lazyT04, 23);
        // lazyS0 must be assigned before aggregatorS0, which reads it in this block, and before
        // pairY0 in the renderer section.
        Lazy lazyS1 = AppComponent.i(appFactory2);
        this.lazyS0 = Lazy.b(new Provider(lazyS1, 9));
        Lazy lazyS02 = AppComponent.k(appFactory2);
        Lazy lazyS03 = AppComponent.i(appFactory2);
        Counter counterS0;
        // counterS0 is assigned inline and simply aliases counter. groupS0 depends on that
        // assignment.
        Aggregator aggregatorS0 = new Aggregator(lazyS02, 
                counterS0 = counter, appFactory2.l, handlerSource1, dispatcher2, 
                this.lazyS0, lazyS03, appFactory2.o);
        Pair pairS0 = new Pair(this.signalsFactoryLazy, this.dispatcherHolderLazy, 26);
        Lazy lazyS04 = AppComponent.k(appFactory2);
        Optional groupSourceS0 = AppComponent.f(appFactory2);
        Group groupS0 = new Group(lazyS04, counterS0, handlerSource1, 
                dispatcher2, groupSourceS0);
        Context2 contextR1 = AppComponent.u(appFactory2);
        Lazy lazyR1 = AppComponent.s(appFactory2);
        Lazy lazyR11 = AppComponent.k(appFactory2);
        Resolver resolverR1 = new Resolver(contextR1, lazyR1, lazyR11, 1);
        Context2 contextR2 = AppComponent.u(appFactory2);
        ServiceFactory serviceFactoryR2 = new ServiceFactory(contextR2, 15);
        Transformer transformerR2 = AppComponent.b(appFactory2);
        Context2 contextR3 = AppComponent.u(appFactory2);
        Lazy lazyR31 = AppComponent.k(appFactory2);
        Context2 contextR4 = AppComponent.n(appFactory2);
        Registry registryR = new Registry(transformerR2, contextR3, lazyR31, 
                this.contextServiceFactory, dispatcher2, contextR4);
        // The first count is 40 and the second is 2. They match the forty j calls and the two i
        // calls, for providerH0 and compositeN0, in the 42 additions below. factory.Y is the only
        // entry taken straight from the factory.
        ListBuilder listBuilderL = ImmutableList.a(40, 2);
        listBuilderL.j(this.mergerComposite);
        listBuilderL.j(this.compositeQ);
        listBuilderL.j(this.compositeR);
        listBuilderL.j(this.compositeS);
        listBuilderL.j(this.compositeT);
        listBuilderL.j(this.compositeU);
        listBuilderL.j(this.compositeV);
        listBuilderL.j(this.pairW);
        listBuilderL.j(this.compositeX);
        listBuilderL.j(this.pairY);
        listBuilderL.j(this.providerZ);
        listBuilderL.j(this.compositeA0);
        listBuilderL.j(this.providerB0);
        listBuilderL.j(this.compositeC0);
        listBuilderL.j(this.compositeD0);
        listBuilderL.j(this.compositeE0);
        listBuilderL.j(this.compositeF0);
        listBuilderL.j(this.compositeG0);
        listBuilderL.i(this.providerH0);
        listBuilderL.j(this.compositeI0);
        listBuilderL.j(this.compositeJ0);
        listBuilderL.j(this.compositeK0);
        listBuilderL.j(this.compositeL0);
        listBuilderL.j(this.compositeM0);
        listBuilderL.i(this.compositeN0);
        listBuilderL.j(this.compositeO0);
        listBuilderL.j(this.compositeP0);
        listBuilderL.j(gatewayS0);
        listBuilderL.j(binderT0);
        listBuilderL.j(adapterT0);
        listBuilderL.j(wrapperT0);
        listBuilderL.j(mergerT0);
        listBuilderL.j(cacheT0);
        listBuilderL.j(tripleT0);
        listBuilderL.j(pairT0);
        listBuilderL.j(this.factory.Y);
        listBuilderL.j(aggregatorS0);
        listBuilderL.j(pairS0);
        listBuilderL.j(groupS0);
        listBuilderL.j(resolverR1);
        listBuilderL.j(serviceFactoryR2);
        listBuilderL.j(registryR);
        ImmutableList rendererList2 = listBuilderL.k();
        AppComponent appFactory3 = this.factory;
        Context2 contextM1 = AppComponent.u(appFactory3);
        Lazy lazyM1 = AppComponent.h(appFactory3);
        // mergerM1 combines the 42-entry list with preferencesLazy and AppComponent.h. It reaches
        // RendererBinding only through pipelineU0.
        Merger mergerM1 = new Merger(contextM1, rendererList2, this.preferencesLazy, lazyM1, 20);
        Lazy lazyM2 = AppComponent.t(appFactory3);
        Lazy lazyM3 = AppComponent.d(appFactory3);
        // lazyT0 is a field because it is read twice: here by lazyM4, and at the end by lazyY1.
        // Any use of it must stay below this assignment.
        this.lazyT0 = Lazy.b(new Merger(lazyM2, lazyM3, this.dispatcher, this.dispatcherHolderLazy, 3));
        Lazy lazyM4 = Lazy.b(new Transformer(this.lazyT0, 29));
        ListBuilder listBuilderM = ImmutableList.a(0, 1);
        listBuilderM.i(lazyM4);
        ImmutableList listM = listBuilderM.k();
        Lazy lazyM5 = Lazy.b(new SetBinding(listM, 15));
        AppComponent appFactory4 = this.factory;
        Context2 contextM6 = AppComponent.n(appFactory4);
        Transformer transformerM6 = AppComponent.b(appFactory4);
        // pipelineU0 takes eleven collaborators, including mergerM1 and lazyM5. It is then reused
        // by groupV0 and passed directly to RendererBinding.
        this.pipelineU0 = new Pipeline(this.adaptersLazy, contextM6, this.handlerProvider, 
                this.serviceFactory, this.handlerPairLazy, this.handlerGroupLazy, transformerM6, 
                this.signalsFactoryLazy, mergerM1, this.dispatcher, lazyM5);
        Context2 contextV0 = AppComponent.u(appFactory4);
        Transformer transformerV0 = AppComponent.b(appFactory4);
        Group groupV0 = new Group(contextV0, this.pipelineU0, this.bridgeLazy, 
                this.transformerBridge, transformerV0, 8);
        Transformer transformerV01 = AppComponent.b(appFactory4);
        // lazyV0 builds on groupV0, which includes pipelineU0. lazyV0Provider (trailing 7) and
        // lazyE2 (trailing 8) are two separate Providers over it.
        this.lazyV0 = Lazy.b(new Bridge(groupV0, transformerV01, 28));
        Lazy lazyV0Provider = Lazy.b(new Provider(this.lazyV0, 7));
        // The seven entries are five j calls and two i calls, matching the counts 5 and 2. lazyW0
        // pairs this list with the scheduler and is passed only to renderStateZ0.
        ListBuilder listBuilderW0 = ImmutableList.a(5, 2);
        listBuilderW0.j(this.bindingProvider);
        listBuilderW0.j(this.sdkSupplierLazy);
        listBuilderW0.j(this.holderSupplierLazy);
        listBuilderW0.i(this.supplierSession);
        listBuilderW0.i(this.tracker);
        listBuilderW0.j(this.rdProvider);
        listBuilderW0.j(lazyV0Provider);
        ImmutableList listW0 = listBuilderW0.k();
        this.lazyW0 = Lazy.b(new Bridge(scheduler, listW0, 12));
        Dispatcher dispatcherX0 = new Dispatcher(handler, 2);
        Lazy defaultsLazy = Lazy.b(Defaults.D);
        AppComponent appFactory5 = this.factory;
        Context2 contextX0 = AppComponent.n(appFactory5);
        Lazy lazyX0Source = AppComponent.m(appFactory5);
        Lazy lazyX0Dep = AppComponent.t(appFactory5);
        Lazy lazyX0Extra = AppComponent.w(appFactory5);
        // lazyX0 uses its own Dispatcher, built with trailing 2. It is aliased below as
        // loaderSource and passed to both selector and renderStateZ0.
        this.lazyX0 = Lazy.b(new Gateway(this.aggregatorLazy, contextX0, this.wrapperR0, 
                lazyX0Source, this.handlerLazy, dispatcherX0, defaultsLazy, lazyX0Dep, 
                lazyX0Extra, 5));
        // The component hands itself to rtbBinding, firstPartyBinding and thirdPartyBinding. At
        // this point fields assigned further down, such as renderStateZ0 and builderLazy, still
        // hold null.
        Optional selfOptional = Optional.a(this.self);
        Lazy handlerSource2 = this.handlerLazy;
        ScopedBinding rtbBinding = new ScopedBinding(handlerSource2, selfOptional, 4);
        AppComponent appFactory6 = this.factory;
        Lazy lazyY0Source = AppComponent.i(appFactory6);
        Pair pairY0 = new Pair(this.lazyS0, lazyY0Source, 22);
        Lazy adaptersSource = this.adaptersLazy;
        Lazy lazyRtb = AppComponent.y(appFactory6);
        Merger rtbMerger = new Merger(adaptersSource, lazyRtb, rtbBinding, pairY0, 0);
        Context2 contextY0 = AppComponent.u(appFactory6);
        Lazy lazyY0Dep = AppComponent.k(appFactory6);
        // lazyY0 must exist before firstPartyLazy, which takes it as its third argument.
        this.lazyY0 = Lazy.b(new Resolver(contextY0, lazyY0Dep, this.preferencesLazy, 0));
        Wrapper2 firstPartyWrapper = new Wrapper2(appFactory6.j0, 8);
        Lazy lazyFp1 = AppComponent.w(appFactory6);
        Context2 contextFp = AppComponent.n(appFactory6);
        AppComponent.r(appFactory6);
        Lazy lazyFp2 = AppComponent.q(appFactory6);
        Lazy lazyFp3 = AppComponent.c(appFactory6);
        Lazy loaderSource = this.lazyX0;
        Lazy firstPartyLazy = Lazy.b(new Aggregator(handlerSource2, lazyFp1, this.lazyY0, 
                contextFp, this.groupLazy, firstPartyWrapper, lazyFp2, lazyFp3));
        Lazy lazyFp4 = AppComponent.g(appFactory6);
        Context2 contextFp1 = AppComponent.n(appFactory6);
        Lazy lazyFp5 = AppComponent.q(appFactory6);
        FirstPartyRendererBinding firstPartyBinding = new FirstPartyRendererBinding(selfOptional, 
                handlerSource2, lazyFp4, firstPartyLazy, this.dispatcher, contextFp1, lazyFp5);
        Dispatcher dispatcherRec = new Dispatcher(handler, 4);
        Tracker trackerRec = new Tracker(scheduler, 14);
        Optional optionalRec = AppComponent.f(appFactory6);
        // recursiveGroup gets a fresh Dispatcher (4) and Tracker (14) of its own, but shares
        // aggregatorLazy and dispatchLazy with the rest of the graph.
        Group recursiveGroup = new Group(optionalRec, dispatcherRec, trackerRec, 
                this.aggregatorLazy, this.dispatchLazy, 10);
        ScopedBinding thirdPartyBinding = new ScopedBinding(handlerSource2, selfOptional, 3);
        Lazy lazyTp = AppComponent.y(appFactory6);
        Merger thirdPartyMerger = new Merger(adaptersSource, lazyTp, appFactory6.b0, 
                thirdPartyBinding, 15);
        // The 4 passed to Map2.a matches the four u calls. The string keys name the four renderer
        // variants, and the map, wrapped as rendererMapLazy, is shared by selector and
        // renderStateZ0.
        MapBuilder rendererMapBuilder = Map2.a(4);
        rendererMapBuilder.u("RtbRendererAppOpenInterstitial", rtbMerger);
        rendererMapBuilder.u("FirstPartyRendererAppOpenInterstitial", firstPartyBinding);
        rendererMapBuilder.u("RecursiveRendererAppOpenInterstitial", recursiveGroup);
        rendererMapBuilder.u("ThirdPartyRendererAppOpenInterstitial", thirdPartyMerger);
        Map2 rendererMap = rendererMapBuilder.A();
        Lazy rendererMapLazy = Lazy.b(new Wrapper2(rendererMap, 7));
        AppComponent appFactory7 = this.factory;
        Lazy lazyZ0 = AppComponent.k(appFactory7);
        Lazy aggregatorSource = this.aggregatorLazy;
        SelectorBinding selector = new SelectorBinding(lazyZ0, rendererMapLazy, 
                aggregatorSource, loaderSource, 2);
        Context2 contextZ0 = AppComponent.u(appFactory7);
        Lazy lazyZ01 = AppComponent.p(appFactory7);
        Lazy lazyZ02 = AppComponent.k(appFactory7);
        // renderStateZ0 takes twelve arguments. selector must be built first because it is the
        // last one.
        this.renderStateZ0 = new RenderState(contextZ0, this.adaptersLazy, aggregatorSource, 
                this.lazyW0, loaderSource, lazyZ01, rendererMapLazy, lazyZ02, this.dispatchLazy, 
                this.preferencesLazy, selector, this.networkClientLazy);
        Transformer transformerA1 = new Transformer(this.lazyQ0, 27);
        Lazy lazyA1Sdk = Lazy.b(new Supplier(this.sdkLazy, 13));
        ListBuilder listBuilderA1 = ImmutableList.a(2, 0);
        listBuilderA1.j(transformerA1);
        listBuilderA1.j(lazyA1Sdk);
        ImmutableList listA1 = listBuilderA1.k();
        this.lazyA1 = Lazy.b(new SetBinding(listA1, 14));
        // optionalB1 is built from a null argument and is passed only to RendererBinding.
        this.optionalB1 = Optional.b(null);
        AppComponent appFactory8 = this.factory;
        Context2 contextD1 = AppComponent.u(appFactory8);
        ServiceFactory serviceFactoryD1 = new ServiceFactory(contextD1, 10);
        // wrapper2C1 is a field because two later objects use it: groupC1 and mergerF2.
        this.wrapper2C1 = new Wrapper2(appFactory8.d0, 19);
        Context2 contextC1 = AppComponent.u(appFactory8);
        Lazy lazyC1 = AppComponent.v(appFactory8);
        Group groupC1 = new Group(contextC1, appFactory8.c0, this.wrapper2C1, 
                appFactory8.e0, lazyC1, 7);
        Lazy lazyD1 = AppComponent.v(appFactory8);
        Context2 contextD11 = AppComponent.u(appFactory8);
        Context2 contextD12 = AppComponent.n(appFactory8);
        this.groupD1 = new Group(serviceFactoryD1, groupC1, lazyD1, contextD11, contextD12, 6);
        Provider handlerProviderNet = new Provider(this.handlerLazy, 6);
        Bridge networkBridge = new Bridge(handlerProviderNet, groupC1, 22);
        Context2 contextNet = AppComponent.u(appFactory8);
        Lazy lazyNet = AppComponent.k(appFactory8);
        Registry networkRegistry = new Registry(contextNet, this.dispatcher, networkBridge, 
                lazyNet, this.bridgeLazy, this.preferencesLazy);
        // "Network" is the only key in this map. networkBridge2 later joins the resulting
        // ProviderMap with listenerBinding.
        LinkedHashMap networkMap = MapFactory.y(1);
        networkMap.put("Network", networkRegistry);
        ProviderMap networkProviders = new ProviderMap(networkMap);
        Transformer transformerE2 = new Transformer(this.lazyQ0, 26);
        Lazy lazySdkE2 = Lazy.b(new Supplier(this.sdkLazy, 15));
        AppComponent appFactory9 = this.factory;
        Context2 contextE2 = AppComponent.u(appFactory9);
        Context2 contextE21 = AppComponent.n(appFactory9);
        Transformer transformerE21 = AppComponent.b(appFactory9);
        Lazy lazyE21 = AppComponent.e(appFactory9);
        Lazy lazyE22 = AppComponent.v(appFactory9);
        Lazy registryLazy = Lazy.b(new Registry(contextE2, this.dispatcher, contextE21, 
                transformerE21, lazyE21, lazyE22));
        Lazy registryWrapperLazy = Lazy.b(new Wrapper(registryLazy, 17));
        Lazy appWrapperLazy = Lazy.b(new Wrapper(appFactory9.w, 15));
        Lazy holderSupplierE2 = Lazy.b(new Supplier(this.holderPairLazy, 16));
        Supplier scopeSupplierE2 = new Supplier(this.scopeLazy, 27);
        Tracker trackerE2 = new Tracker(scheduler, 11);
        Provider rdProviderE2 = new Provider(this.rdLazy, 3);
        Context2 contextE22 = AppComponent.u(appFactory9);
        Lazy lazyE23 = AppComponent.l(appFactory9);
        Combiner combinerE2 = new Combiner(contextE22, lazyE23, 3);
        Lazy combinerLazy = Lazy.b(new Wrapper2(combinerE2, 17));
        // The counts 7 and 2 match the seven j calls and the two i calls, for scopeSupplierE2 and
        // trackerE2.
        ListBuilder listBuilderE2 = ImmutableList.a(7, 2);
        listBuilderE2.j(transformerE2);
        listBuilderE2.j(lazySdkE2);
        listBuilderE2.j(registryWrapperLazy);
        listBuilderE2.j(appWrapperLazy);
        listBuilderE2.j(holderSupplierE2);
        listBuilderE2.i(scopeSupplierE2);
        listBuilderE2.i(trackerE2);
        listBuilderE2.j(rdProviderE2);
        listBuilderE2.j(combinerLazy);
        ImmutableList listE2 = listBuilderE2.k();
        // listenerBinding is shared by two consumers, networkBridge2 and aggregatorF2. Both
        // therefore see the same nine-entry set.
        SetBinding listenerBinding = new SetBinding(listE2, 10);
        Bridge networkBridge2 = new Bridge(networkProviders, listenerBinding, 24);
        AppComponent appFactory10 = this.factory;
        Context2 contextF2 = AppComponent.u(appFactory10);
        Lazy lazyF2Dep = AppComponent.k(appFactory10);
        Combiner combinerF2 = new Combiner(contextF2, lazyF2Dep, 5);
        Wrapper2 wrapperF2 = new Wrapper2(combinerF2, 18);
        Lazy adaptersSource2 = this.adaptersLazy;
        Bridge adaptersBridge = new Bridge(wrapperF2, adaptersSource2, 26);
        Context2 contextF21 = AppComponent.u(appFactory10);
        Lazy lazyF21 = AppComponent.k(appFactory10);
        Combiner combinerF21 = new Combiner(contextF21, lazyF21, 4);
        Context2 contextF22 = AppComponent.u(appFactory10);
        Merger mergerF2 = new Merger(contextF22, appFactory10.f0, appFactory10.g0, 
                this.wrapper2C1, 10);
        Bridge combinerBridge = new Bridge(combinerF21, mergerF2, 25);
        Dispatcher dispatcher3 = this.dispatcher;
        Context2 contextF23 = AppComponent.n(appFactory10);
        Lazy lazyF22 = AppComponent.v(appFactory10);
        Context2 contextF24 = AppComponent.u(appFactory10);
        Aggregator aggregatorF2 = new Aggregator(listenerBinding, combinerBridge, adaptersSource2, 
                dispatcher3, contextF23, lazyF22, this.preferencesLazy, contextF24);
        // The thirteen arguments are the end point of the constructor's wiring: networkClient, the
        // setter bridge, renderStateZ0, lazyA1, optionalB1, groupD1, pipelineU0, the network
        // bridge, dispatchLazy and the adapter and aggregator pieces. getRenderer reads the
        // result.
        this.builderLazy = Lazy.b(new RendererBinding(this.networkClient, dispatcher3, 
                adaptersSource2, this.settersBridge, this.renderStateZ0, this.lazyA1, 
                this.optionalB1, this.groupD1, this.pipelineU0, networkBridge2, 
                this.dispatchLazy, adaptersBridge, aggregatorF2));
        Lazy scopeSource = this.scopeLazy;
        this.supplierF1 = new Supplier(scopeSource, 25);
        this.counterG1 = new Counter(18);
        Lazy lazyQ0Source2 = this.lazyQ0;
        this.transformerH1 = new Transformer(lazyQ0Source2, 23);
        this.supplierI1 = new Supplier(scopeSource, 23);
        this.trackerJ1 = new Tracker(scheduler, 5);
        this.dispatcherK1 = new Dispatcher(handler, 1);
        this.transformerL1 = new Transformer(lazyQ0Source2, 24);
        Lazy sdkSource = this.sdkLazy;
        this.lazyM1 = Lazy.b(new Supplier(sdkSource, 12));
        this.providerN1 = new Provider(scopeSource, 0);
        this.trackerO1 = new Tracker(scheduler, 4);
        this.trackerP1 = new Tracker(scheduler, 10);
        this.transformerQ1 = new Transformer(lazyQ0Source2, 22);
        this.lazyR1 = Lazy.b(new Supplier(sdkSource, 10));
        this.supplierS1 = new Supplier(scopeSource, 29);
        this.trackerT1 = new Tracker(scheduler, 1);
        this.counterU1 = new Counter(21);
        this.counterV1 = new Counter(23);
        this.trackerW1 = new Tracker(scheduler, 13);
        this.lazyX1 = Lazy.b(new Transformer(lazyQ0Source2, 25));
        this.lazyY1 = Lazy.b(new Transformer(this.lazyT0, 28));
        this.lazyZ1 = Lazy.b(new Supplier(sdkSource, 14));
        this.lazyA2 = Lazy.b(new Supplier(this.holderPairLazy, 18));
        this.supplierB2 = new Supplier(scopeSource, 26);
        this.trackerC2 = new Tracker(scheduler, 6);
        this.counterD2 = new Counter(19);
        // This is a second Provider over lazyV0, with trailing 8. It is distinct from
        // lazyV0Provider inside listW0.
        this.lazyE2 = Lazy.b(new Provider(this.lazyV0, 8));
        Supplier supplierF2 = new Supplier(scopeSource, 28);
        Tracker trackerF2 = new Tracker(scheduler, 12);
        // The counts 0 and 2 match the two i calls. The same pattern with counts 0 and 1 builds
        // the one-tracker set for lazyJ2.
        ListBuilder listBuilderF2 = ImmutableList.a(0, 2);
        listBuilderF2.i(supplierF2);
        listBuilderF2.i(trackerF2);
        ImmutableList listF2 = listBuilderF2.k();
        this.lazyF2 = Lazy.b(new SetBinding(listF2, 13));
        this.trackerG2 = new Tracker(scheduler, 0);
        this.counterH2 = new Counter(24);
        this.trackerI2 = new Tracker(scheduler, 3);
        Tracker trackerJ2 = new Tracker(scheduler, 8);
        ListBuilder listBuilderJ2 = ImmutableList.a(0, 1);
        listBuilderJ2.i(trackerJ2);
        ImmutableList listJ2 = listBuilderJ2.k();
        this.lazyJ2 = Lazy.b(new SetBinding(listJ2, 7));
        this.counterK2 = new Counter(22);
        this.counterL2 = new Counter(20);
    }

    @Override
    public final AdConfig getConfig() {
        // Returns scheduler.o directly on each call, with no holder in between.
        return scheduler.o;
    }

    @Override
    public final AdRenderer getRenderer() {
        // Casts whatever builderLazy.d() returns. If that object is not an AdRenderer, Java throws
        // a ClassCastException at this cast.
        return (AdRenderer) builderLazy.d();
    }

    @Override
    public final Preferences getSignals() {
        // Returns the value behind preferencesLazy. It is cast to Preferences, so a value of
        // another type fails here with a ClassCastException.
        return (Preferences) preferencesLazy.d();
    }

    @Override
    public final AdSession getSession() {
        // Reads handler.b on every call and passes it through Objects2.F before returning it.
        AdSession session = handler.b;
        Objects2.F(session);
        return session;
    }
}
