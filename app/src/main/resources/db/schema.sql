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

CREATE TABLE IF NOT EXISTS pf_showmoney_shar (
    shar_id      VARCHAR(64) PRIMARY KEY,
    shar_type    VARCHAR(32),
    shar_name    VARCHAR(128),
    shar_account VARCHAR(128),
    shar_state   INT DEFAULT 0,
    remarks      VARCHAR(255),
    create_date  DATETIME,
    update_date  DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shar_check (
    check_id     BIGINT AUTO_INCREMENT PRIMARY KEY,
    shar_id      VARCHAR(64),
    shar_type    VARCHAR(32),
    shar_name    VARCHAR(128),
    shar_account VARCHAR(128),
    shar_state   INT DEFAULT 0,
    state        INT DEFAULT 0,
    remarks      VARCHAR(255),
    create_date  DATETIME,
    update_date  DATETIME,
    KEY idx_shar_id (shar_id)
) DEFAULT CHARSET = utf8mb4;

-- 平台图标（个人中心图标包）与用户图标
CREATE TABLE IF NOT EXISTS pf_icon (
    id   INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    url  VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_user_icon (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    user_id       BIGINT,
    open          TINYINT(1) DEFAULT 1,
    icon_id       INT,
    home_show     TINYINT(1) DEFAULT 1,
    sort_num      INT,
    KEY idx_user_icon (enterprise_id, user_id)
) DEFAULT CHARSET = utf8mb4;
