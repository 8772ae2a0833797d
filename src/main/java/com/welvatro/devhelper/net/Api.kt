/*
 * Declares an empty interface that defines no methods or endpoints.
 */
package com.welvatro.devhelper.net

interface Api
