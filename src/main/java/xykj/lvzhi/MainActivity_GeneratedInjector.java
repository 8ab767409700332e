/*
 * ActivityC implements this, so it can inject MainActivity's fields.
 */
package xykj.lvzhi;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
