/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package xykj.lvzhi;

public class DataBindingTriggerClass {
}
