/*
 * Builds one ServiceRegistry while the class initialises. It registers two singleton bindings
 * under the root qualifier, one for AnalyticsEvent and one for ConfigEvent. Their factories are
 * IndexedFunction(0) and IndexedFunction(1), and neither binding has extra types.
 */
package unnamed;

public abstract class ModuleRegistry {
   public static final ServiceRegistry registry;

   static {
      ServiceRegistry services = new ServiceRegistry();
      IndexedFunction analyticsFactory = new IndexedFunction(0);
      InstanceScope scope = InstanceScope.Singleton;
      EmptyList noTypes = EmptyList.INSTANCE;
      KClassRef analyticsType = ClassRefs.of(AnalyticsEvent.class);
      ScopeQualifier rootQualifier = EventDispatcher.rootQualifier;
      Binding analyticsBinding = new Binding(rootQualifier, analyticsType, null, analyticsFactory, scope, noTypes);
      services.register(new ServiceEntry(analyticsBinding));
      IndexedFunction configFactory = new IndexedFunction(1);
      KClassRef configType = ClassRefs.of(ConfigEvent.class);
      Binding configBinding = new Binding(rootQualifier, configType, null, configFactory, scope, noTypes);
      services.register(new ServiceEntry(configBinding));
      // The static field is assigned only after both entries are registered.
      registry = services;
   }
}
