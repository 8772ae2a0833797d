/*
 * Subclasses ArrayList without adding members, giving a named list type for ShareQRListItem
 * entries.
 */
package com.normetec.app.fdd.model.bean

class ShareQRList : ArrayList<ShareQRListItem>()
