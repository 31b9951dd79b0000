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

-- 客户（entity.customer）
CREATE TABLE IF NOT EXISTS pf_customer (
    id                 INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id      VARCHAR(32),
    customer_name      VARCHAR(128),
    customer_number    VARCHAR(64),
    customer_phone     VARCHAR(32),
    pay_password       VARCHAR(128),
    parent_type_id     BIGINT,
    affiliation_region VARCHAR(128),
    customer_rank_id   INT,
    member_card_id     INT,
    liable_person_id   INT,
    mnemonic_code      VARCHAR(64),
    bill_none          INT,
    bill_common        INT,
    bill_dedicated     INT,
    remarks            VARCHAR(512),
    customer_status    INT           DEFAULT 0,
    customer_type      INT,
    custom1            VARCHAR(255),
    custom2            VARCHAR(255),
    custom3            VARCHAR(255),
    custom4            VARCHAR(255),
    custom5            VARCHAR(255),
    custom6            VARCHAR(255),
    custom7            VARCHAR(255),
    custom8            VARCHAR(255),
    is_retail          INT           DEFAULT 0,
    is_distribution    INT           DEFAULT 0,
    sum_integral       DECIMAL(18, 2) DEFAULT 0,
    customer_credit    DECIMAL(18, 2) DEFAULT 0,
    used_limit         DECIMAL(18, 2) DEFAULT 0,
    customer_balance   DECIMAL(18, 2) DEFAULT 0,
    version            INT           DEFAULT 0,
    create_by          INT,
    create_date        DATETIME,
    update_by          INT,
    update_date        DATETIME,
    KEY idx_customer_enterprise (enterprise_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_type (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    parent_id     BIGINT,
    parent_ids    VARCHAR(512),
    name          VARCHAR(128),
    create_by     INT,
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_price (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(64),
    number        VARCHAR(64),
    state         INT         DEFAULT 1,
    is_default    INT         DEFAULT 0,
    del_flag      VARCHAR(1)  DEFAULT '0',
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_vip (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(64),
    number        VARCHAR(64),
    state         INT         DEFAULT 1,
    is_default    INT         DEFAULT 0,
    del_flag      VARCHAR(1)  DEFAULT '0',
    create_by     INT,
    create_date   DATETIME,
    update_by     INT,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_address (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    customer_id      INT,
    enterprise_id    VARCHAR(32),
    type             INT,
    is_default       INT DEFAULT 0,
    del_flag         INT DEFAULT 0,
    consignee        VARCHAR(64),
    phone            VARCHAR(32),
    shipping_address VARCHAR(512),
    remarks          VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_connection (
    id                INT AUTO_INCREMENT PRIMARY KEY,
    customer_id       INT,
    enterprise_id     VARCHAR(32),
    connection_person VARCHAR(64),
    phone_number      VARCHAR(32),
    password          VARCHAR(128),
    is_admin          INT DEFAULT 0,
    is_delete         INT DEFAULT 0,
    del_flag          INT DEFAULT 0,
    remarks           VARCHAR(512),
    create_by         INT,
    create_date       DATETIME,
    update_by         INT,
    update_date       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_coupon (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    customer_id      INT,
    enterprise_id    VARCHAR(32),
    shop_coupon_id   INT,
    coupon_name      VARCHAR(128),
    coupon_money     DECIMAL(18, 2),
    coupon_condition DECIMAL(18, 2),
    is_use           INT DEFAULT 1,
    get_time         DATETIME,
    start_time       DATETIME,
    end_time         DATETIME,
    del_flag         INT DEFAULT 0,
    create_by        VARCHAR(32),
    create_date      DATETIME,
    update_by        VARCHAR(32),
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_credit (
    id             INT AUTO_INCREMENT PRIMARY KEY,
    customer_id    INT,
    credit_present DECIMAL(18, 2),
    credit_add     DECIMAL(18, 2)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_customer_integral (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    customer_id      VARCHAR(32),
    enterprise_id    VARCHAR(32),
    integral_source  INT,
    integral_number  DECIMAL(18, 2),
    integral_residue DECIMAL(18, 2),
    remarks          VARCHAR(512),
    create_by        VARCHAR(32),
    create_date      DATETIME,
    update_by        VARCHAR(32),
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_user_token (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    token         VARCHAR(512),
    connection_id INT,
    enterprise_id VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
