/*
 * Declares the single method that supplies a StartActivity instance with its injected
 * dependencies.
 */
package xykj.lvzhi;

public interface StartActivity_GeneratedInjector {
    void injectStartActivity(StartActivity startActivity);
}
