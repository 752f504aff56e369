package com.sydedex.yanan.aamap

/**
 * Ten cities, then the province SHANXI as the last constant.
 */
enum class CityName{
    XIAN, // 西安
    YULIN, // 榆林
    YANAN, // 延安
    TONGCHUAN, // 铜川
    WEINAN, // 渭南
    SHANGLUO, // 商洛
    XIANYANG, // 咸阳
    ANKANG, // 安康
    HANZHONG, // 汉中
    BAOJI, // 宝鸡
    SHANXI // 陕西
}
