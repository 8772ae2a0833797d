/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.normetec.app.fdd.model.bean

class Data1
