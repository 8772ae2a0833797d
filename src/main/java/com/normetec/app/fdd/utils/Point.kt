/*
 * Mutable longitude/latitude pair; being a data class, it compares by value.
 */
package com.normetec.app.fdd.utils

data class Point(var lng: Double, var lat: Double)
