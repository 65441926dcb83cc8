package com.lantalix.app;

/**
 * This class is triggering the creation of the DataBindings.
 */
public class DataBindingTriggerClass {
}
