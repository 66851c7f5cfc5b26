/*
 * An empty public class with no fields or methods.
 */
package com.brinotia.modsmcpemaps2;

public class AdInterNativeActivityCustom {
}
