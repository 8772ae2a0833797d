/*
 * Declares a class with no properties and only a no-argument constructor.
 */
package com.welvatro.devhelper.net

class EmptyResponse()
