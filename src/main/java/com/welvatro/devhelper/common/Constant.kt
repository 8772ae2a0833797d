/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.welvatro.devhelper.common

object Constant
