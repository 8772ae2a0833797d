package com.normetec.app.fdd.base

//自定义的逗比接口。。。
interface NullInterface
