/*
 * Declares an empty class with no fields or methods.
 */
package com.normetec.app.fdd.core.http

class NetError
