-- 代码用到的表与列（MySQL 方言）；启动时执行，已有的表保持不变

CREATE TABLE IF NOT EXISTS pf_consultation_telephone (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    phone       VARCHAR(32),
    status      INT         DEFAULT 0,
    create_time DATETIME,
    del_flag    INT         DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_consultation_channel (
    id   INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
