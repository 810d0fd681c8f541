package com.aldetix.jingtu.data.constants

/**
 * Request tran Code
 */
object TranCodeConstants {

    /**
     * =============SYS==============
     */
    // 获取版本信息
    const val GET_VERSION_INFO = "SYS0194"
    // 发送消息
    const val SEND_MESSAGE = "SYS0110"
    // 图片上传
    const val UploadAvatar = "SYS0130"
    // 查询location接口 - 用户所在地
    const val GET_USER_LOCATION = "SYS0195"
    // 查询枚举值
    const val QueryEnums = "SYS0190"
    // search_enum_list
    const val QUERY_ENUMS = "SYS0191"


    /**
     * =============USR==============
     */
    // 查询组织用户列表
    const val SERCH_GM_INFO_LIST = "USR0650"
    // 查询店铺用户列表
    const val SERCH_SHOP_INFO_LIST = "USR0651"
    // 查询组织用户详细信息
    const val GM_INFO_DETAIL= "USR0652"
    // 查询数据列表
    const val SERACH_DATA_LIST = "USR9010"
    // 查询数据列表
    const val SERACH_ITEM_DATA_LIST = "USR9012"
    // 查询数据列表
    const val SERACH_SKILL_DATA_LIST = "USR9011"

    // 查询制作列表
    const val SERACH_CRAFT_LIST = "USR0246"
    // 制作
    const val CRAFT_MAKE = "USR0360"
    // 制作页面查询角色详情
    const val ROLE_INFO_DETAIL_BY_CRAFT = "USR0247"
    // 查询商铺信息
    const val SEARCH_SHP_INFO = "SHP0122"
    // 查询商铺列表
    const val SEARCH_SHP_LIST = "SHP0121"
    // Login
    const val LOGIN_BY_VERCODE = "USR0110"
    // Zhu Ce - Modify User Data
    const val ModifyPersonInfo = "USR0112"
    // Zhu Ce - Update User Data
    const val UpdateUserInfo = "USR0111"

    /**
     * Reset user password. It sits after USR0110–USR0112 in the login and registration codes.
     * Being a const val, the string is inlined into callers at compile time.
     */
    const val ResetUserPassword = "USR0113"

    // 查询用户信息
    const val SERCH_USER_INFO = "USR0115"
    // 检查手机是否存在
    const val CHECK_MOBILE_NO = "USR0116"
    // 第三方登录联动聊天
    const val LOGIN_THIRD_LOGIN_CHAT = "USR0117"
    // 第三方登录绑定手机号 - 进行登录
    const val LOGIN_THIRD_BIND = "USR0118"
    // 登录后修改用户数据
    const val MODIFY_USER_INFO = "USR0119"
    // 关注的用户详情页面跳转
    const val USER_QUERY_OTHER_HOMEPAGE= "USR0244"
    // 进入房间
    const val USER_INTO_ROOM = "USR0120"
    // USR0121 退出房间
    const val USER_EXIT_ROOM = "USR0121"
    // 查询房间价格限制
    const val ROOM_PRICE_LIMIT_QUERY = "GAM0117"
    // 搜索房间
    const val SERACH_ROOM = "USR0130"
    // ROOM SEND HEART BEAT
    const val GM_PUSH_HEART_BEAT = "GAM0116"
    // ROOM STATE UPDATE
    const val GM_UPDATE_ROOM_STATE = "GAM0115"
    // ROOM ITEM PUSH
    const val GM_PUSH_ROOM_ITEM = "GAM0132"
    // GM - 房间踢人
    const val KICK_ROOM_ROLE = "GAM0120"
    // GM 搜索房间
    const val GM_SEARCH_ROOM = "GAM0110"
    // USR0131 用户角色列表
    const val SERCH_USER_ROLES = "USR0131"
    // USR0132 查询房间角色
    const val SEARCH_ROOM_ROLES = "USR0132"
    // USR0133 查询房间信息
    const val SEARCH_ROOM_INFO = "USR0133"
    // USR0134 查询用户房间列表
    const val SEARCH_USER_ROLE_INROOM = "USR0134"
    // USR0135 获取邀请ID
    const val SEARCH_USER_INVITE_ID = "USR0135"
    // USR0136 查询自己参与的活动
    const val SEARCH_INVITE_ACTIVITY_INFO = "USR0136"
    // USR0137 查询邀请函详细信息
    const val SEARCH_INVITE_NUM_INFO = "USR0137"
    // USR0138 查询邀请函邀请的用户列表
    const val SEARCH_INVITE_USER_INFO_LIST = "USR0138"
    // USR0139 查询用户拥有的卡
    const val SEARCH_USER_CARD_OWN_LIST = "USR0139"
    // USR0140 查询抽卡信息
    const val SEARCH_USER_CARD_LIST = "USR0140"
    // USR0141 查询抽卡记录
    const val SEARCH_USER_CARD_BUYED_LIST = "USR0141"
    // USR0142 查询我的卡片列表
    const val SEARCH_MY_CARD_LIST = "USR0142"


    // 查询职业PFC
    const val SEARCH_CLASS_PFC = "USR0233"
    // 搜索角色PFC数据
    const val SEARCH_ROLE_PFC = "USR0232"
    // 搜索房间角色信息
    const val SEARCH_ROOM_ROLE_INFO = "USR0231"
    // 删除用户角色
    const val DELETE_ROLE = "USR0230"
    // 查询状态数据
    const val SEARCH_ROLE_STATE = "USR0229"
    // 搜索mod状态数据
    const val SEARCH_MOD_STATE = "USR0228"
    // 引导答案导入角色
    const val GUIDE_ANWSER_IMPORT_TO_ROLE = "USR0335"
    // 批量处理物品
    const val MANAGE_ITEM_MULT = "USR0334"
    // 上传物品审核
    const val SUBMIT_ITEM_FOR_AUDIT = "USR0333"
    // 更新PFC列表
    const val UPDATE_PFC_LIST = "USR0332"
    // 角色移动物品
    const val ROLE_MOVE_ITEM = "USR0331"
    // 角色货币变动
    const val MANAGE_MONEY = "USR0330"
    // 更新角色属性
    const val UPDATE_ROLE_ATTR_NEW = "USR0309"
    // 更新角色基础信息
    const val UPDATE_ROLE_BASIC = "USR0310"
    // 更新角色卡置顶
    const val UPDATE_ROLE_BASIC_ROLE_CARD_TOP = "USR0308"
    // 修改PFC
    const val MODIFY_PFC = "USR0326"
    // 更新笔记
    const val NOTE_MODIFY = "USR0327"
    // 学习神通
    const val SPELL_LEARN = "USR0313"
    // 遗忘能力
    const val ABILITY_FORGET = "USR0314"
    // 使用能力
    const val ABILITY_USE = "USR0317"

    // 抽签列表
    const val USER_RAFFLE_LIST = "USR0422"
    // 更新邮件收藏
    const val UPDATE_EMAIL_COLLECT = "USR0423"
    // 查询用户抽签记录
    const val QUERY_USER_RAFFLE_LOG = "USR0424"

    // 查询商铺列表
    const val QUERY_USER_SHOP_LIST = "USR0425"
    // 查询剧本商铺列表
    const val QUERY_SHOP_STORY_SHOP_LIST = "USR0426"

    // 查询用户mod列表
    const val QUERY_USER_MOD_LIST = "USR9090"


    // 上传公测反馈
    const val SEND_OFFICIAL_FEEDBACK = "USR0346"
    // 查询公测反馈列表
    const val SEARCH_OFFICIAL_FEEDBACK_LIST = "USR0345"
    // 屏蔽用户
    const val SHIELD_USER = "USR0341"
    // 查看屏蔽用户列表
    const val SEARCH_SHIELD_USER = "USR0344"
    // 举报用户
    const val REPORT_PLAYER = "USR0340"
    // 接收邮件详情
    const val RECIVE_EMAIL_DETAIL = "USR0350"
    // 删除已经领取邮件
    const val DELETE_RECIVED_EMAILS = "USR0351"
    // 删除用户物品
    const val DELETE_USER_ITEM = "USR0353"
    // 抽签
    const val RAFFLE_DRAW_ITEM = "USR0352"
    // 更新用户想要的物品
    const val RAFFLE_WISH_UPDATE = "USR0355"
    // 根据code查询email
    const val EMAIL_BY_CODE = "USR0356"
    // 用户所有物品领取
    const val RECIVE_EMAIL_ALL = "USR0354"
    // 获取邀请码
    const val GET_INVITE_CODE= "USR0502"
    // 查询用户信息
    const val USER_INFO = "USR0400"

    // 撤回魔法
    const val RETURN_MAGIC_ITEM = "USR0337"
    // 送人钱
    const val SEND_MONEY = "USR0336"
    // 批量修复物品
    const val ITEM_FIX_BY_LIST = "USR0338"
    // 点赞用户
    const val LIKE_USER = "USR0342"
    // 取消点赞用户
    const val CANCEL_LIKE_USER = "USR0343"

    // 物品官方申请
    const val ITEM_OFFICIAL_APPLY = "USR9998"

    // 查询角色笔记
    const val SEARCH_ROLE_NOTE = "USR0222"
    // 获取对象存储临时密钥
    const val GET_OBJECT_STORAGE_TEMP_SECRET_KEY = "USR9999"
    // 查询房间公告
    const val SEARCH_ROOM_NOTICE = "USR0218"
    // 查询神术书
    const val SEARCH_CLASS_SPELL = "USR0217"
    // 查询技能
    const val SEARCH_CLASS_SKILL = "USR0216"
    // 查询基础能力
    const val SEARCH_ROLE_BASIC = "USR0220"
    // 查询事件属性
    const val SEARCH_ROLE_EVENT = "USR0221"
    // 查询物品栏
    const val SEARCH_ROLE_BAGS = "USR0211"
    // 查询角色属性
    const val SEARCH_ROLE_ATTR = "USR0210"
    // 查询拾取物品
    const val SEARCH_PICK_ITEMS = "USR0213"
    // 学习技能
    const val SKILL_LEARN = "USR0312"
    // 学习PFC
    const val PFC_LEARN = "USR0325"
    // 查询用户角色详情
    const val USER_ROLE_INFO_DETAIL= "USR0236"
    // 角色mod切换
    const val ROLE_MOD_SWITCH = "USR0322"
    // 角色状态改变
    const val STATE_CHANGE = "USR0324"
    // 添加角色状态
    const val STATE_ADD = "USR0323"
    /**
     * Query guide role info. Guide and mod roles use separate codes, USR0237 here and USR0234
     * below, so the two must not be swapped.
     */
    const val SEARCH_GUIDE_ROLE_INFO = "USR0237"
    /**
     * Query mod role info. This is the mod counterpart of SEARCH_GUIDE_ROLE_INFO.
     */
    const val SEARCH_MOD_ROLE_INFO = "USR0234"

    /**
     * =============USER段结束—————————————
     */

    const val CREATE_ROLE = "USR0224"
    /**
     * Create a mod role. It differs from CREATE_ROLE (USR0224) and CREATE_GUIDE_ROLE (USR0238),
     * one code per kind of role.
     */
    const val CREATE_MOD_ROLE = "USR0235"
    /**
     * Create a guide role. This is the creation step for the guide roles queried with USR0237.
     */
    const val CREATE_GUIDE_ROLE = "USR0238"
    /**
     * Search mod roles. Its code, USR0223, is separate from the per-role detail query USR0234.
     */
    const val SEARCH_MOD_ROLE = "USR0223"
    /**
     * Query shop items.
     */
    const val SEARCH_SHOP_ITEMS = "USR0226"
    // 更新技能
    const val UPDATE_SKILL = "USR0315"
    // 创建自定义物品
    const val CREATE_CUTOM_ITEM = "USR0318"
    // 更新背包信息
    const val UPDATE_BAG_INFO = "USR0319"
    // 查询物品历史
    const val SEARCH_ITEM_HISTORY = "USR0307"

    // 新增BASICS
    const val BASIC_ADD = "USR0328"
    // 删除BASICS
    const val BASIC_DEL = "USR0329"

    // 事件添加
    const val EVENT_ADD = "USR0320"
    // 笔记添加
    const val NOTE_ADD = "USR0321"

    // 更新角色AI头像
    const val UPDATE_ROLE_HEAD_AI = "USR0621"

    /**
     * Query an invite code. It follows GET_INVITE_CODE (USR0502), which fetches one.
     */
    const val SEARCH_INVITE_CODE = "USR0503"
    /**
     * Query GM test questions. It is paired with SUBMIT_GM_TEST_PAPER, which sends the answers
     * back.
     */
    const val SEARCH_GM_TEST_QUESTIONS = "USR0500"
    /**
     * Submit the GM test paper. This is the answer step after USR0500.
     */
    const val SUBMIT_GM_TEST_PAPER = "USR0501"
    /**
     * Query guide role questions. It is paired with SUBMIT_GUIDE_ROLE_PAPER, in the same way as
     * the GM test pair.
     */
    const val SEARCH_GUIDE_ROLE_QUESTIONS = "USR0504"
    /**
     * Submit the guide role paper. This is the answer step after USR0504.
     */
    const val SUBMIT_GUIDE_ROLE_PAPER = "USR0505"

    // 查询活动剧本
    const val SERACH_OFFICIAL_STORY = "USR0411"
    // 查询GM剧情信息（新）
    const val NEW_GM_STORY_INFO = "GAM0152"
    // 查询GM组织剧情详情
    const val GM_STORY_INFO = "GAM0151"
    // 公告板查询
    const val CALL_BOARD_SEARCH = "USR0410"
    // 控制AI剧本
    const val CONTROL_AI_STORY = "USR0611"

    // 请求AI消息
    const val SEND_AI_MESSAGE = "USR0600"
    // AI-聊天记录详情
    const val GET_AI_HISTORY_LIST = "USR0601"
    // AI-剧本选择记录
    const val QUERY_AI_STORY_LIST = "USR0610"

    // AI-图片生成
    const val AI_IMAGE_CREATE = "PAY2030"
    // AI-图片查询
    const val AI_IMAGE_SELECT= "PAY2031"
    // AI-图片删除
    const val AI_IMAGE_DELETE = "PAY2032"
    // 查询角色AI图片列表
    const val SERACH_ROLE_AI_IMAGE_LIST = "USR0620"

    // 查询GM剧本计划列表
    const val SEARCH_GM_STORY_PLAN_LIST = "GAM0310"
    // 查询GM商铺计划列表
    const val SEARCH_GM_SHOP_PLAN_LIST = "GAM0320"
    // 查询自定义服务器列表
    const val SEARCH_CUSTOM_SERVERS = "CUS0110"
    // 更新服务器信息
    const val UPDATE_CUSTOM_SERVER_INFO = "CUS0121"
    // 更新服务器密钥
    const val UPDATE_CUSTOM_SERVER_KEY= "CUS0120"
    // 查询服务器信息
    const val SEARCH_CUSTOM_SERVER_INFO= "CUS0111"
    // 查询服务器授权信息
    const val SEARCH_CUSTOM_SERVER_AUTH= "CUS0112"

    // 清理用户商铺
    const val CLEAN_USER_SHOP = "USR0150"

    // 查询服务器商品列表
    const val SEARCH_CUSTOM_SERVER_ITEM_LIST= "CUS0130"
    // 查询商品编码
    const val SEARCH_ITEM_CODE= "CUS0131"
    // 根据商品CODE查询服务器商品信息
    const val SEARCH_ITEM_INFO_BY_CODE="CUS0132"
    // 更新服务器商品
    const val UPDATE_ITEM_SERVER="CUS0133"

    // 查询服务器订单列表
    const val SEARCH_CUSTOM_SERVER_ORDER_LIST= "CUS0140"
    // 查询服务器订单商铺信息列表
    const val SEARCH_CUSTOM_SERVER_ORDER_INFO_LIST= "CUS0141"
    // 复制移动商品信息
    const val COPY_OR_MOVE_CUSTOM_ITEM="CUS0134"


    /**
     * =============USR段结束—————————————
     */

    /**
     * ======================SHP======================
     */

    // 更新GM剧本计划
    const val UPDATE_GM_STORY_PLAN = "GAM0311"
    // 更新GM商铺计划
    const val UPDATE_GM_SHOP_PLAN = "GAM0321"
    // 创建商铺订单
    const val CREATE_SHOP_ORDER = "SHP0110"
    // 添加GM信息
    const val ADD_GM_INFO = "SHP0111"
    // 删除商铺订单
    const val DELETE_SHOP_ORDER = "SHP0112"
    // 查询商铺订单列表
    const val SEARCH_SHP_ORDER_LIST = "SHP0120"
    // 查询GM订单列表
    const val SEARCH_GM_ORDER_LIST = "GAM0330"
    // 查询GM订单列表
    const val SEARCH_GM_ORDER_LIST_SHOP = "SHP0123"
    // 查询GM工作计划列表
    const val SEARCH_GM_WORK_PLAN_LIST = "GAM0300"
    // 更新GM工作计划
    const val UPDATE_GM_WORK_PLAN = "GAM0301"
    // 查询GM在线订单列表
    const val SEARCH_GM_ONLINE_ORDER_LIST = "GAM0302"
    // 查询GM奖励列表
    const val SEARCH_GM_REWARD_LIST = "GAM0333"
    // 查询GM列表
    const val SEARCH_GM_LIST = "GAM0332"
    // 查询商铺订单保留列表
    const val SEARCH_SHOP_ORDER_RETENTION_LIST = "SHP0130"


    /**
     * =======================SHP===END==================
     */
    // 查询大物品
    const val SELECT_BIG_ITEM = "USR0370"
    // 查询物品栏
    const val SEARCH_BAG_ITEMS = "USR0212"
    // 使用道具
    const val ITEM_USE = "USR0311"
    // 购买道具
    const val ITEM_BUY = "USR0316"
    // 查询用户jingchen列表
    const val SEARCH_USER_JINGCHEN_LIST = "PAY2011"
    // 查询用户打奖励GM
    const val SEARCH_USER_REWARD_GM = "USR0243"
    // 更新关注用户列表
    const val UPDATE_USER_FOLLOWED = "USR0241"
    // 查询关注列表
    const val SEARCH_FOLLOW_AND_FANS_LIST = "USR0242"
    // 用户查询订单
    const val USER_SEARCH_ORDER = "USR0239"
    // 用户查询订单数量
    const val USER_SEARCH_ORDER_NUM = "USR0240"
    // 查询用户背包物品列表
    const val SERACH_USER_BAG_ITEM_LIST = "USR0245"
    // 查询邮件列表
    const val EMAIL_INFO_LIST_SEARCH = "USR0420"
    // 查询邮件详情
    const val EMAIL_DETAIL_SEARCH = "USR0421"

    /**
     * =============支付段开始—————————————
     */
    //获取微信订单号
    const val WX_PAY = "PAY1010"
    //获取支付宝订单号
    const val ALI_PAY = "PAY1011"
    /**
     * WeChat order number for GM payments. It uses PAY1020, not WX_PAY's PAY1010, so swapping the
     * two sends GM payments down the ordinary order path.
     */
    const val WX_PAY_FOR_GM = "PAY1020"
    //资产变更
    const val CHANGE_ASSET = "PAY2021"
    //查询gulong活动
    const val GET_GULONG_ACTIVITY = "PAY2033"

    // 捐赠使用
    const val SUPPORT_RECORD = "PAY1060"
    // JINGJING状态
    const val JINGJING_STATUS = "PAY1090"

    /**
     * =============GM段开始—————————————
     */
    // GM添加商铺商品
    const val GM_ADD_SHOP_GOODS = "GAM0133"
    // GM奖励经验
    const val GM_AWARD_EXP = "GAM0134"
    // GM清空拾取物品
    const val GM_CLEAR_PICK_ITEMS = "GAM0145"
    // GM查询拾取物品
    const val GM_SEARCH_PICK_ITEMS = "GAM0140"
    // GM剧情添加
    const val GM_GM_STORY_ADD = "GAM0171"
    // GM剧情删除
    const val GM_GM_STORY_DEL = "GAM0172"
    // GM剧情信息
    const val GM_GM_STORY_INFO = "GAM0170"
    // 复制物品
    const val GM_COPY_ITEM = "GAM0147"
    // 创建物品
    const val GM_CREATE_ITEM = "GAM0142"
    // 创建房间
    const val GM_CREATE_ROOM = "GAM0111"
    // GM击败角色
    const val GM_DEFEAT_ROLE = "GAM0137"
    // GM击败角色预览
    const val GM_DEFEAT_ROLE_PREVIEW = "GAM0136"
    // 删除物品
    const val GM_DELETE_ITEM = "GAM0143"
    // 删除拾取物品
    const val GM_DELETE_PICK_ITEM = "GAM0144"
    // 删除房间
    const val GM_DELETE_ROOM = "GAM0113"
    // 进入房间
    const val GM_INTO_ROOM = "GAM0114"
    // 锁定商品
    const val GM_LOCK_ITEM = "GAM0135"
    // 管理货币
    const val GM_MANAGE_MONEY = "GAM0146"
    // GM送钱
    const val GM_SEND_MONEY = "GAM0149"
    // 查询GM头像信息
    const val SEARCH_GM_AVATAR_INFO = "GAM0148"
    // Update数据
    const val GM_MOD_ITEM = "GAM0160"
    // 修改房间
    const val GM_MODIFY_ROOM = "GAM0112"
    // NetworkSecurity进入房间
    const val NETWORK_SECURITY_ENTER_ROOM_INVISIBLE = "GAM0002"
    // NetworkSecurity踢人
    const val NETWORK_SECURITY_KICK_USER = "GAM0003"
    // Get全部LivingRoom
    const val NETWORK_SECURITY_SEARCH_ROOMS = "GAM0001"

    //查询官方音乐
    const val SEARCH_OFFICIAL_MUSIC = "GAM0180"
    //查询GM剧情列表
    const val GM_STORY_LIST = "GAM0150"

    // 查询角色神术
    const val SEARCH_ROLE_SPELL = "USR0215"

    // 查询角色技能
    const val SEARCH_ROLE_SKILL = "USR0214"


}
