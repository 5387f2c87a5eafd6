/*
 * An empty package-private class with no members or behaviour.
 */
package oracle.cabo.ui.xml.parse;

class ClientValidaterFactory$1 {}
