package xykj.lvzhi;

/**
 * Members-injection contract that SingletonC fulfills for LvZhiApplication.
 */
public interface LvZhiApplication_GeneratedInjector {
  /**
   * Fills LvZhiApplication's injected fields from the application graph.
   */
  void injectLvZhiApplication(LvZhiApplication lvZhiApplication);
}
