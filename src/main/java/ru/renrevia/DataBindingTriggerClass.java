/*
 * Empty public class with no fields or methods; nothing in it runs.
 */
package ru.renrevia;

public class DataBindingTriggerClass
{
}
