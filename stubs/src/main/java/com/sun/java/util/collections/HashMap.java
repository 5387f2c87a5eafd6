// Stand-in for an outside library that can't be had: only the members this project calls.
package com.sun.java.util.collections;

/**
 * A hash map; the project only names it as a parameter type.
 */
public class HashMap extends java.util.HashMap
{
}
