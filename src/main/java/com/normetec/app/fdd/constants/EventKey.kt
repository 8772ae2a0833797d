package com.normetec.app.fdd.constants

/**
 * Event keys are plain Ints with no enum behind them, so the compiler does not catch clashes
 * between them. A new key needs a number not already used here. The numbers run from 1 to 52, plus
 * 100.
 */
object EventKey {
    /** 清除用户信息,回到启动页  */
    val OTHER_USER_LOGIN = 1

    /** 时间改变 */
    val TIME_CHANGE = 3

    /** 收入时间改变 */
    val INCOME_TIME_CHANGE = 4

    /** 选中商品列表 */
    val PACK_SELECT_SPU = 2

    /** 地址列表更新 */
    val UPDATE_ADDRESS_LIST = 5

    /** 跳转到赠送页面 清除扫码数据*/
    val TO_GIFT_CLEAR_SCAN_DATA = 6

    /** 刷新卷列表 */
    val REFRESH_CARD_LIST = 7

    /**刷新后台门店lIST*/
    val REFRESH_DIRECT_STORE = 8

    /**刷新零售价*/
    val REFRESH_RETAIL_PRICE = 9

    /**
     * Set at 100, far past the sequential run, so continuing the count from 52 will not reach it
     * for a long time.
     */
    val REFRESH_WRITEOFF = 100       //刷新销账

    /** 选择地址*/
    val SELECT_ADDRESS = 10

    /** 刷新批发列表 */
    val REFRESH_WHOLESALE_LIST = 11

    /** 刷新采购列表 */
    val REFRESH_PURCHASE_LIST = 12

    /** 刷新零售订单列表 */
    val REFRESH_RETAIL_LIST = 13

    /** 刷新业务员列表 */
    val REFRESH_SALESMAN_LIST = 14

    /** 刷新赠送列表 */
    val REFRESH_TO_GIFT = 15

    /** 刷新库存列表 */
    val REFRESH_STOCK = 16

    /** 添加银行卡*/
    val ADD_BANK_CARD = 17

    /**刷新保证金 */
    val REFRESH_DEPOSIT = 18

    /**刷新分批发货列表 */
    val REFRESH_PARTIAL_DELIVERY = 19

    /** 消息红点*/
    val MESSAGE_RED_ICON = 20
    /** 每条信息*/
    val MESSAGE_DETAIL = 21
    /** 跳转拉新客户*/
    val MESSAGE_PULL_NEW_USER = 22

    /** 跳转零售订单详情界面*/
    val MESSAGE_RETAIL_ORDER_DETAIL = 23

    /** 跳转开单发货单详情*/
    val MESSAGE_BATCH_ORDER_DETAIL = 24

    /** 刷新联系人详情*/
    val REFRESH_PARTNER_DETAIL = 25

    /** 下载视频完成  */
    val DOWNLOAD_VIDEO_MATERIAL_COMPLETE = 26

    /** 更新银行卡信号  */
    val UPDATE_BANK_CARD = 27

    /** 选择地址  */
    val SELECTED_LOCATION = 28

    /** 发送选择的商品编码  */
    val SEND_ORDER_PRODUCT_FILTER = 29

    /** 发送商品批量价格  */
    val SEND_PRODUCT_BATCH_PRICE = 30

    /** 选择分公司  */
    val SEND_SELECT_SUB_MCH = 31

    /** 删除图片 */
    val DEL_IMG = 32

    /** 跳转主页面某个界面*/
    val JUMP_IN_MAINFRAGMENT = 33

    /** 跳转主页面订单界面某个表*/
    val JUMP_IN_ORDERFRAGMENT = 34

    /** 刷新营销列表 */
    val REFRESH_MARKETING_LIST = 35

    /** 刷新佣金列表 */
    val REFRESH_COMMISSION_LIST = 36

    /** 刷新营销助手列表 */
    val REFRESH_SALE_ASSISTANT_LIST = 37

    /** 刷新趣营销列表 */
    val REFRESH_FUN_LIST = 38

    /** 选中的优惠卷*/
    val SEND_COUPON_ITEM = 39

    /**  刷新拼团列表 */
    val REFRESH_GROUP_BUY_LIST = 40

    /** 删除sku规格商品*/
    val DELETE_SKU_PRODUCT = 41

    /** 上传开户资料*/
    val UPLOAD_OPEN_ACCOUNT_DATA = 42

    /** 选中银行*/
    val SELECT_BANK = 43

    /** 发送用户到发券界面*/
    val SEND_USER_INFO = 44

    /** 发送商品信息到发券界面*/
    val SEND_PRODUCT_INFO = 45

    /**  扫卷结果*/
    val SCAN_PRODUCT_RESULT = 46

    /**  刷新审核列表*/
    val REFRESH_REVIEW_LIST = 47

    /**  刷新审核结果*/
    val REFRESH_REVIEW_DETAIL = 48

    /**  显示倒计时按钮*/
    val SHOW_TIME = 49

    /**  隐藏倒计时按钮*/
    val HIDE_TIME = 50

    /**  刷新角色列表*/
    val REFRESH_ROLE_MANAGE_LIST = 51

    /**  刷新余额*/
    val REFRESH_BALANCE = 52
}
