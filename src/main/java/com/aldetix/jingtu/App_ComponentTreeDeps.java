/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.aldetix.jingtu;

class App_ComponentTreeDeps {
}
