package com.zhangyue.we.x2c;

/**
 * 模仿 R 文件结构
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f110023;

        private string() {
        }
    }
}
