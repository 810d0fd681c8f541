package com.aldetix.jingtu.sys.cloud.objectstorage

/**
 * 对象存储上传文件
 */
enum class UploadType {
    /**
     * 用户头像
     */
    UserAvatar,

    /**
     *角色头像
     */
    RoleAvatar,
    /**
     *其余未定义的
     */
    Other
}
