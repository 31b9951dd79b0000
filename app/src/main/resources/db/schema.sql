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

-- 分账状态链（ShareStateManager）：订单的线上支付及其分账状态
CREATE TABLE IF NOT EXISTS pf_order_online_payment (
    pay_id   VARCHAR(64) PRIMARY KEY,
    order_id BIGINT,
    state    VARCHAR(32),
    share_id VARCHAR(64)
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
    referrer_id        INT,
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

-- 商品：品牌、标签、单位、规格、分类
CREATE TABLE IF NOT EXISTS pf_goods_brand (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(64),
    initial       VARCHAR(255),
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_label (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(64),
    number        VARCHAR(64),
    sort          INT DEFAULT 0,
    initial       VARCHAR(255),
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_unit (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(64),
    initial       VARCHAR(255),
    moq           DECIMAL(18, 4),
    is_default    INT DEFAULT 0,
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_spec (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(64),
    parent_id     BIGINT DEFAULT 0,
    sort          INT,
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_type (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    name          VARCHAR(64),
    number        VARCHAR(64),
    sort          INT,
    parent_id     BIGINT,
    parent_ids    VARCHAR(512),
    image_id      BIGINT,
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 商品、选择控制、规格（sku）、价格、图片
CREATE TABLE IF NOT EXISTS pf_goods_info (
    id                 BIGINT AUTO_INCREMENT PRIMARY KEY,
    name               VARCHAR(255),
    sort               INT,
    series_no          VARCHAR(64),
    model              VARCHAR(64),
    keyword            VARCHAR(255),
    days               INT,
    img_desc           TEXT,
    remarks            VARCHAR(512),
    sell_adjust_number DECIMAL(18, 4),
    custom1            VARCHAR(255),
    custom2            VARCHAR(255),
    custom3            VARCHAR(255),
    custom4            VARCHAR(255),
    custom5            VARCHAR(255),
    custom6            VARCHAR(255),
    custom7            VARCHAR(255),
    custom8            VARCHAR(255),
    is_shop_view       VARCHAR(8),
    batch_no_type      INT DEFAULT 0,
    spec1_values       TEXT,
    spec2_values       TEXT,
    label              TEXT,
    type_ids           VARCHAR(512),
    view_type_ids      VARCHAR(1024),
    type_name          VARCHAR(255),
    spec_num           INT DEFAULT 0,
    ladder_min_price   DECIMAL(18, 4),
    enterprise_id      VARCHAR(32),
    create_by          VARCHAR(32),
    create_date        DATETIME,
    update_by          VARCHAR(32),
    update_date        DATETIME,
    del_flag           INT DEFAULT 0,
    goods_info_wyeth_id VARCHAR(32),
    goods_source       VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_choice (
    id                      BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_id                BIGINT,
    is_singlespec           INT,
    price_type              INT,
    ladder_controll         INT,
    grade_controll          INT,
    customer_price_controll INT,
    brand_controll          INT,
    unit_controll           INT,
    supplier_controll       INT,
    enterprise_id           VARCHAR(32),
    create_by               VARCHAR(32),
    create_date             DATETIME,
    update_by               VARCHAR(32),
    update_date             DATETIME,
    del_flag                INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_commodity_list (
    id                     BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_id               BIGINT,
    image_id               BIGINT,
    spec_value1            VARCHAR(64),
    spec_value2            VARCHAR(64),
    spec_name1             VARCHAR(64),
    spec_name2             VARCHAR(64),
    item_no                VARCHAR(64),
    bar_code               VARCHAR(64),
    spec_location          VARCHAR(64),
    price_type             INT,
    default_purchase_price DECIMAL(18, 4),
    putaway                INT DEFAULT 0,
    spec_flag              INT,
    brand_id               BIGINT,
    brand_name             VARCHAR(64),
    unit_id                BIGINT,
    unit_name              VARCHAR(64),
    supplier_id            BIGINT,
    status                 VARCHAR(8) DEFAULT '0',
    sell_total_stock       DECIMAL(18, 4) DEFAULT 0,
    fact_total_stock       DECIMAL(18, 4) DEFAULT 0,
    cost_price             DECIMAL(18, 4) DEFAULT 0,
    cost_total_money       DECIMAL(18, 4) DEFAULT 0,
    ladder_price_desc      VARCHAR(1024),
    grade_price_desc       VARCHAR(1024),
    market_price           DECIMAL(18, 4),
    price                  DECIMAL(18, 4),
    remark_item_no         VARCHAR(255),
    sort                   INT,
    remarks                VARCHAR(512),
    moq                    DECIMAL(18, 4),
    enterprise_id          VARCHAR(32),
    create_by              VARCHAR(32),
    create_date            DATETIME,
    update_by              VARCHAR(32),
    update_date            DATETIME,
    del_flag               INT DEFAULT 0,
    total_putin_num DECIMAL(18, 4) DEFAULT 0,
    total_putin_money DECIMAL(18, 4) DEFAULT 0,
    total_putout_num DECIMAL(18, 4) DEFAULT 0,
    total_putout_money DECIMAL(18, 4) DEFAULT 0,
    total_sales DECIMAL(18, 4) DEFAULT 0,
    total_returns DECIMAL(18, 4) DEFAULT 0,
    goods_wyeth_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_commodity_price (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    commodity_id  BIGINT,
    goods_id      BIGINT,
    price         DECIMAL(18, 4),
    price_name    VARCHAR(64),
    type          INT,
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0,
    goods_wyeth_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_customer_price (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    customer_id          VARCHAR(32),
    price                DECIMAL(18, 4),
    bill_common_price    DECIMAL(18, 4),
    bill_dedicated_price DECIMAL(18, 4),
    goods_id             BIGINT,
    commodity_id         BIGINT,
    enterprise_id        VARCHAR(32),
    create_by            VARCHAR(32),
    create_date          DATETIME,
    update_by            VARCHAR(32),
    update_date          DATETIME,
    del_flag             INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_img (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_id      BIGINT,
    image_id      BIGINT,
    sku_id        BIGINT,
    type          INT DEFAULT 0,
    is_cover_img  INT DEFAULT 0,
    sort          INT,
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 仓库库存（规格在各仓库的实际库存）
CREATE TABLE IF NOT EXISTS pf_goods_stock (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    commodity_id  VARCHAR(32),
    warehouse_id  INT,
    goods_id      BIGINT,
    fact_stock    DECIMAL(18, 4) DEFAULT 0,
    enterprise_id VARCHAR(32),
    create_by     INT,
    create_date   DATETIME,
    update_by     INT,
    update_date   DATETIME,
    del_flag      VARCHAR(8) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

-- 上传暂存附件（保存商品等单据时转为图片信息）
CREATE TABLE IF NOT EXISTS pf_temp_attachment (
    attachment_id   BIGINT PRIMARY KEY,
    attachment_url  VARCHAR(512),
    original_url    VARCHAR(512),
    img_style       VARCHAR(64),
    attachment_text VARCHAR(512),
    name            VARCHAR(255),
    size            BIGINT DEFAULT 0,
    garment         VARCHAR(255),
    create_by       VARCHAR(32),
    create_time     DATETIME,
    is_cover_img    INT DEFAULT 0,
    high_url        VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

-- 图片信息
CREATE TABLE IF NOT EXISTS pf_image_info (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    url           VARCHAR(512),
    original_url  VARCHAR(512),
    high_url      VARCHAR(512),
    name          VARCHAR(255),
    size          BIGINT DEFAULT 0,
    garment       VARCHAR(255),
    type          VARCHAR(64),
    module        VARCHAR(64),
    is_cover      INT DEFAULT 0,
    remarks       VARCHAR(512),
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      VARCHAR(8) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

-- 业务日志
CREATE TABLE IF NOT EXISTS pf_log (
    log_id        BIGINT PRIMARY KEY,
    type          VARCHAR(8),
    title         VARCHAR(255),
    enterprise_id VARCHAR(32),
    bill_id       VARCHAR(64),
    bill_type     VARCHAR(8),
    log_desc      TEXT,
    create_by     INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 积分商品与兑换
CREATE TABLE IF NOT EXISTS pf_integral_goods (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    sum_number        DECIMAL(18, 2) DEFAULT 0,
    remain_number     DECIMAL(18, 2) DEFAULT 0,
    exchange_integral DECIMAL(18, 2) DEFAULT 0,
    enterprise_id     VARCHAR(32),
    del_flag          INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_integral_exchange (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    integral_goods_id BIGINT,
    customer_id       INT,
    enterprise_id     VARCHAR(32),
    number            DECIMAL(18, 2) DEFAULT 0,
    integral_number   DECIMAL(18, 2) DEFAULT 0,
    audit             INT DEFAULT 0,
    del_flag          INT DEFAULT 0,
    create_by         VARCHAR(32),
    create_time       DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 惠氏：经销商门店配置（每个客户一行）、门店、门店图片、门店修改审核、经销商
CREATE TABLE IF NOT EXISTS pf_enterprise_outlets_config (
    customer_id     INT PRIMARY KEY,
    outlets_id      INT,
    trade_type_id   INT,
    enterprise_id   VARCHAR(32),
    connection_id   INT,
    customer_status INT DEFAULT 0,
    audit_explain   VARCHAR(512),
    KEY idx_outlets_config_outlets (outlets_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_outlets_base (
    id                    BIGINT AUTO_INCREMENT PRIMARY KEY,
    login_number          VARCHAR(64),
    password              VARCHAR(128),
    outlets_status        INT DEFAULT 0,
    outlets_audit         INT DEFAULT 0,
    audit_explain         VARCHAR(512),
    outlet_communicate_id VARCHAR(64),
    KEY idx_outlets_base_login (login_number)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_outlets_img (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    outlets_id INT,
    image_id   BIGINT,
    image_type INT,
    sort       INT DEFAULT 0,
    KEY idx_outlets_img_outlets (outlets_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_outlet_audit (
    outlet_communicate_id VARCHAR(64) PRIMARY KEY,
    approval_status       VARCHAR(8),
    remark                VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_dealers (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(128),
    KEY idx_dealers_enterprise (enterprise_id)
) DEFAULT CHARSET = utf8mb4;

-- 惠氏：经销商平安子账户（每个企业一行）与提现记录
CREATE TABLE IF NOT EXISTS pf_dealers_sub_account (
    enterprise_id          VARCHAR(32) PRIMARY KEY,
    dealers_account_status INT DEFAULT 0,
    wyeth_account_no       VARCHAR(64),
    dealers_account_no     VARCHAR(64),
    dealers_account_name   VARCHAR(128),
    remarks                VARCHAR(512),
    member_name            VARCHAR(64),
    member_global_id       VARCHAR(32),
    member_acct_no         VARCHAR(64),
    bank_type              VARCHAR(8),
    acct_open_branch_name  VARCHAR(64),
    mobile                 VARCHAR(32),
    account_total_balance  VARCHAR(32),
    account_cash_amt       VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_dealers_sub_account_draw (
    draw_no       VARCHAR(64) PRIMARY KEY,
    enterprise_id VARCHAR(32),
    sub_acc_code  VARCHAR(64),
    cash_amount   VARCHAR(32),
    create_date   DATETIME,
    draw_status   VARCHAR(8),
    KEY idx_sub_account_draw_enterprise (enterprise_id)
) DEFAULT CHARSET = utf8mb4;

-- 企业（Enterprise 与 EnterpriseSms 同表）；空间按字节计
CREATE TABLE IF NOT EXISTS pf_enterprise (
    enterprise_id     INT AUTO_INCREMENT PRIMARY KEY,
    status            INT DEFAULT 1,
    total_space       BIGINT DEFAULT 0,
    use_space         BIGINT DEFAULT 0,
    total_sms         BIGINT DEFAULT 0,
    use_sms           INT DEFAULT 0,
    balance           INT DEFAULT 0,
    effective_time    DATETIME,
    register_time     DATETIME,
    enterprise_leader INT
) DEFAULT CHARSET = utf8mb4;

-- 平台注册配置，id 1 一行
CREATE TABLE IF NOT EXISTS pf_enterprise_base (
    id                    INT AUTO_INCREMENT PRIMARY KEY,
    free_space            INT DEFAULT 0,
    free_sms              INT DEFAULT 0,
    free_days             INT DEFAULT 0,
    register_notify_admin TINYINT(1) DEFAULT 0,
    admin_phone           VARCHAR(20),
    money_to_balance      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_preference (
    id                        INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id             VARCHAR(32),
    goods_head_zip            VARCHAR(8) DEFAULT '0',
    goods_details_zip         VARCHAR(8) DEFAULT '0',
    goods_list_zip            VARCHAR(8) DEFAULT '0',
    order_file_zip            VARCHAR(8) DEFAULT '0',
    shop_setting_zip          VARCHAR(8) DEFAULT '0',
    auto_save_specified_price INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 企业用户、部门、角色、产品（注册时初始化）
CREATE TABLE IF NOT EXISTS pf_enterprise_user (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    company_id  INT,
    office_id   INT,
    login_name  VARCHAR(64),
    password    VARCHAR(128),
    no          VARCHAR(32),
    name        VARCHAR(64),
    mobile      VARCHAR(32),
    phone       VARCHAR(32),
    user_type   INT DEFAULT 0,
    is_clerk    TINYINT DEFAULT 0,
    is_operator TINYINT DEFAULT 0,
    del_flag    INT DEFAULT 0,
    KEY idx_enterprise_user_login (login_name),
    KEY idx_enterprise_user_mobile (mobile)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_dept (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(64),
    dept_no       VARCHAR(32),
    parent_id     VARCHAR(32),
    type          VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_role (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    name          VARCHAR(64),
    mnemonic_code VARCHAR(32),
    post_no       VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_user_role (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    user_id       INT,
    role_id       VARCHAR(32),
    enterprise_id VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

-- 企业开通的产品；available 1 可用（注册的试用产品不另设）
CREATE TABLE IF NOT EXISTS pf_enterprise_product (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    product_id    INT,
    start_time    DATETIME,
    end_time      DATETIME,
    price_type    INT DEFAULT 0,
    available     INT DEFAULT 1
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_price (
    price_id      INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    price_name    VARCHAR(64),
    price         INT DEFAULT 0,
    sms_sum       INT DEFAULT 0,
    space_sum     INT DEFAULT 0,
    type          INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_balance (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    money         INT DEFAULT 0,
    balance       INT DEFAULT 0,
    remark        VARCHAR(255),
    create_time   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_appstock_user_token (
    id              INT AUTO_INCREMENT PRIMARY KEY,
    user_id         VARCHAR(32),
    jwt_private_key VARCHAR(255),
    access_token    VARCHAR(1024),
    refresh_token   VARCHAR(1024),
    expire_time     DATETIME,
    create_time     DATETIME,
    update_time     DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_enterprise_permission (
    id   INT AUTO_INCREMENT PRIMARY KEY,
    sort INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 企业角色（岗位）的菜单
CREATE TABLE IF NOT EXISTS pf_enterprise_role_permission (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    role_id       VARCHAR(32),
    permission_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS smdh_product_menu (
    id         INT AUTO_INCREMENT PRIMARY KEY,
    product_id INT,
    menu_id    INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS smdh_product_type (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    name        VARCHAR(64),
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 平台产品；price_type 0 基础 1 免费 2 买断 3 定时长；sb 为每天的价格（余额）
CREATE TABLE IF NOT EXISTS smdh_product (
    id           INT AUTO_INCREMENT PRIMARY KEY,
    product_name VARCHAR(64),
    head         VARCHAR(255),
    info         VARCHAR(1024),
    type_id      INT,
    remark       VARCHAR(255),
    open         INT DEFAULT 0,
    putaway      INT DEFAULT 0,
    price_type   INT DEFAULT 0,
    sb           INT DEFAULT 0,
    sort         INT DEFAULT 0,
    update_time  DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 仓库、物流公司、固定地址
CREATE TABLE IF NOT EXISTS pf_warehouse_type (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(64),
    parent_id     VARCHAR(32),
    parent_ids    VARCHAR(512),
    sort          BIGINT,
    level_number  VARCHAR(32),
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_warehouse (
    id                INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id     VARCHAR(32),
    warehouse_name    VARCHAR(64),
    warehouse_number  VARCHAR(32),
    warehouse_code    VARCHAR(32),
    warehouse_type_id VARCHAR(32),
    create_date       DATETIME,
    update_date       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_logistics_company (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id    INT,
    logistics_number VARCHAR(32),
    logistics_name   VARCHAR(64),
    mnemonic_code    VARCHAR(32),
    logistics_status INT DEFAULT 0,
    create_date      DATETIME,
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_fixed_address (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(128),
    sort          INT,
    parent_id     VARCHAR(32),
    parent_ids    VARCHAR(512),
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 财务：科目（系统模板 enterprise_id 0）、科目明细、账户、会计周期、结账
CREATE TABLE IF NOT EXISTS pf_financing_subject (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT DEFAULT 0,
    name          VARCHAR(64),
    number        VARCHAR(32),
    borrow_loan   VARCHAR(8),
    mnemonic_code VARCHAR(32),
    parent_id     INT DEFAULT 0,
    parent_ids    VARCHAR(512),
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_details (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    details_type  VARCHAR(32),
    assist_type   INT,
    parent_type   INT,
    supplier_id   VARCHAR(32),
    begin_balance DECIMAL(18, 2) DEFAULT 0,
    debtor_money  DECIMAL(18, 2) DEFAULT 0,
    lender_money  DECIMAL(18, 2) DEFAULT 0,
    debtor_add    DECIMAL(18, 2) DEFAULT 0,
    lender_add    DECIMAL(18, 2) DEFAULT 0,
    end_balance   DECIMAL(18, 2) DEFAULT 0,
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_accounts (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id    INT,
    parent_type      INT,
    financing_number VARCHAR(32),
    opening_bank     VARCHAR(64),
    opening_branch   VARCHAR(64),
    bank_accounts    VARCHAR(64),
    mnemonic_code    VARCHAR(32),
    is_shopping      INT DEFAULT 0,
    account_type     INT DEFAULT 0,
    account_balance  DECIMAL(18, 2) DEFAULT 0,
    del_flag         VARCHAR(1) DEFAULT '0',
    create_date      DATETIME,
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_period (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    start_date    DATETIME,
    check_date    DATETIME,
    status        INT DEFAULT 0,
    del_flag      VARCHAR(1) DEFAULT '0',
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_settle_accounts (
    id               INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id    INT,
    accounting_year  INT,
    accounting_month INT,
    start_date       DATETIME,
    check_date       DATETIME,
    status           INT DEFAULT 0,
    del_flag         VARCHAR(1) DEFAULT '0',
    create_date      DATETIME,
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_voucher (
    id INT AUTO_INCREMENT PRIMARY KEY
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_financing_customer_details (
    id INT AUTO_INCREMENT PRIMARY KEY
) DEFAULT CHARSET = utf8mb4;

-- 供应商
CREATE TABLE IF NOT EXISTS pf_supplier_type (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    name          VARCHAR(64),
    sort          BIGINT,
    level_number  VARCHAR(32),
    parent_id     VARCHAR(32),
    parent_ids    VARCHAR(512),
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_supplier (
    id                          INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id               VARCHAR(32),
    supplier_name               VARCHAR(128),
    supplier_number             VARCHAR(32),
    mnemonic_code               VARCHAR(32),
    supplier_status             INT DEFAULT 0,
    parent_type                 INT,
    affiliation_region          VARCHAR(128),
    contact_phone               VARCHAR(32),
    remarks                     VARCHAR(512),
    purchase_putin_num          INT DEFAULT 0,
    purchase_putin_money        DECIMAL(18, 2) DEFAULT 0,
    purchase_return_num         INT DEFAULT 0,
    purchase_return_money       DECIMAL(18, 2) DEFAULT 0,
    total_plain_invoice_num     INT DEFAULT 0,
    total_plain_invoice_money   DECIMAL(18, 2) DEFAULT 0,
    total_special_invoice_num   INT DEFAULT 0,
    total_special_invoice_money DECIMAL(18, 2) DEFAULT 0,
    total_make_plain_money      DECIMAL(18, 2) DEFAULT 0,
    total_make_special_money    DECIMAL(18, 2) DEFAULT 0,
    total_standard_tax_money    DECIMAL(18, 2) DEFAULT 0,
    del_flag                    INT DEFAULT 0,
    update_by                   VARCHAR(32),
    create_date                 DATETIME,
    update_date                 DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_supplier_contact (
    id INT AUTO_INCREMENT PRIMARY KEY
) DEFAULT CHARSET = utf8mb4;

-- 报表行：企业、客户、供应商的累计（从 0 起）
CREATE TABLE IF NOT EXISTS pf_report_enterprise_history (
    enterprise_id     VARCHAR(32) PRIMARY KEY,
    customer_debt     DECIMAL(18, 2) DEFAULT 0,
    supplier_debt     DECIMAL(18, 2) DEFAULT 0,
    balance_amount    DECIMAL(18, 2) DEFAULT 0,
    stock_cost        DECIMAL(18, 2) DEFAULT 0,
    wait_for_audit    INT DEFAULT 0,
    wait_for_payment  INT DEFAULT 0,
    wait_for_stock    INT DEFAULT 0,
    wait_for_delivery INT DEFAULT 0,
    wait_for_receive  INT DEFAULT 0,
    apply_return      INT DEFAULT 0,
    in_return         INT DEFAULT 0,
    wait_for_account  INT DEFAULT 0,
    complete_order    INT DEFAULT 0,
    complete_return   INT DEFAULT 0,
    update_date       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_report_customer_history (
    enterprise_id                 VARCHAR(32),
    customer_id                   VARCHAR(32),
    total_sales                   DECIMAL(18, 2) DEFAULT 0,
    total_refunds                 DECIMAL(18, 2) DEFAULT 0,
    total_common_invoices         DECIMAL(18, 2) DEFAULT 0,
    total_common_makeout          DECIMAL(18, 2) DEFAULT 0,
    total_special_invoices        DECIMAL(18, 2) DEFAULT 0,
    total_special_makeout         DECIMAL(18, 2) DEFAULT 0,
    total_orders                  INT DEFAULT 0,
    total_refund_orders           INT DEFAULT 0,
    total_profits                 DECIMAL(18, 2) DEFAULT 0,
    total_common_invoices_orders  INT DEFAULT 0,
    total_special_invoices_orders INT DEFAULT 0,
    total_common_invoices_tax     DECIMAL(18, 2) DEFAULT 0,
    total_special_invoices_tax    DECIMAL(18, 2) DEFAULT 0,
    update_date                   DATETIME,
    PRIMARY KEY (enterprise_id, customer_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_report_supplier_history (
    enterprise_id             INT,
    supplier_id               INT,
    total_purchase            DECIMAL(18, 2) DEFAULT 0,
    purchase_refunds          DECIMAL(18, 2) DEFAULT 0,
    purchase_common_invoices  DECIMAL(18, 2) DEFAULT 0,
    purchase_common_makeout   DECIMAL(18, 2) DEFAULT 0,
    purchase_special_invoices DECIMAL(18, 2) DEFAULT 0,
    purchase_special_makeout  DECIMAL(18, 2) DEFAULT 0,
    update_date               DATETIME,
    PRIMARY KEY (enterprise_id, supplier_id)
) DEFAULT CHARSET = utf8mb4;

-- 商城：模板、模板楼层、设置、支付、底部导航
CREATE TABLE IF NOT EXISTS pf_shop_template (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    name          VARCHAR(64),
    template_type INT,
    is_use        INT DEFAULT 0,
    is_putaway    INT DEFAULT 0,
    product_page  INT,
    details_page  INT,
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shop_template_setting (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    template_id   INT,
    name          VARCHAR(64),
    default_name  VARCHAR(64),
    show_hide     INT DEFAULT 0,
    sort          INT,
    sign          INT DEFAULT 0,
    goods_number  INT,
    goods_type    INT,
    goods_label   INT,
    goods_sort    INT,
    gilboa_id     BIGINT,
    image_height  INT,
    del_flag      INT DEFAULT 0,
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shop_setting (
    enterprise_id           VARCHAR(32) PRIMARY KEY,
    id                      INT AUTO_INCREMENT UNIQUE,
    shop_name               VARCHAR(255),
    second_domain           VARCHAR(255),
    shop_introduce          TEXT,
    image_id                BIGINT,
    open_shop               INT DEFAULT 0,
    open_register           INT DEFAULT 0,
    register_button_name    VARCHAR(255),
    open_customer_service   INT DEFAULT 0,
    service_link_address    VARCHAR(255),
    wechat_share            INT DEFAULT 0,
    small_program_open      INT DEFAULT 0,
    open_classify           INT DEFAULT 0,
    open_activities         INT DEFAULT 0,
    open_goods_sort         INT DEFAULT 0,
    goods_sort              INT DEFAULT 1,
    open_shop_remark        INT DEFAULT 0,
    show_attachment         INT DEFAULT 0,
    open_input_box          INT DEFAULT 0,
    apply_for_return        INT DEFAULT 0,
    open_fixed_address      INT DEFAULT 0,
    shop_pinkage            INT DEFAULT 0,
    partial_payment         INT DEFAULT 0,
    order_audit             INT DEFAULT 1,
    logistics_type          INT DEFAULT 3,
    default_type            INT DEFAULT 0,
    sales_volume            INT DEFAULT 0,
    item_no_code            INT DEFAULT 0,
    specification_quantity  INT DEFAULT 0,
    label                   INT DEFAULT 0,
    stock                   INT DEFAULT 0,
    price_setting           INT DEFAULT 1,
    goods_specification     INT DEFAULT 1,
    shop_buy_decimal        INT DEFAULT 0,
    goods_details_type      INT,
    goods_details_label     INT,
    goods_details_sort      INT,
    shop_trolley_type       INT,
    shop_trolley_label      INT,
    shop_trolley_sort       INT,
    is_check                INT DEFAULT 0,
    customer_type           INT,
    price_grade             INT DEFAULT 0,
    vip_grade               INT,
    customer_account_type   INT DEFAULT 0,
    show_company            INT DEFAULT 0,
    note_inform             INT DEFAULT 0,
    order_inform            INT DEFAULT 0,
    shipments_inform        INT DEFAULT 0,
    inform_handle           INT DEFAULT 0,
    inform_make             INT DEFAULT 0,
    submit_inform           INT DEFAULT 0,
    order_check             INT DEFAULT 0,
    order_payment           INT DEFAULT 0,
    order_stock             INT DEFAULT 0,
    order_shipments         INT DEFAULT 0,
    order_affirm            INT DEFAULT 0,
    balance_pay             INT DEFAULT 0,
    balance_charge          INT DEFAULT 0,
    credit_adjust           INT DEFAULT 0,
    credit_refund           INT DEFAULT 0,
    credit_wipe             INT DEFAULT 0,
    coupon_system           INT DEFAULT 0,
    coupon_manual           INT DEFAULT 0,
    address_status          INT DEFAULT 0,
    remarks_status          INT DEFAULT 0,
    image_ids               TEXT,
    wechat_app_id           VARCHAR(255),
    wechat_appsecret        VARCHAR(255),
    small_program_app_id    VARCHAR(255),
    small_program_appsecret VARCHAR(255),
    sign_status             INT DEFAULT 0,
    integral                VARCHAR(255),
    add_integral            VARCHAR(255),
    max_integral            VARCHAR(255),
    deposit_status          INT DEFAULT 0,
    deposit_integral        VARCHAR(255),
    max_money               VARCHAR(255),
    whether_integer         VARCHAR(255),
    consume_status          INT DEFAULT 0,
    consume_integral        VARCHAR(255),
    customer_reset_password INT DEFAULT 0,
    inform_customer         INT DEFAULT 0,
    shop_poster             INT DEFAULT 0,
    sms_sum                 INT DEFAULT 0,
    sms_surplus             INT DEFAULT 0,
    create_date             DATETIME,
    update_date             DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shop_payment (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id INT,
    wechat_status INT DEFAULT 0,
    alipay_status INT DEFAULT 0,
    create_date   DATETIME,
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 商城底部导航（entity.setting.bottom.ShopBottom 与 entity.mall.template.ShopBottom）
CREATE TABLE IF NOT EXISTS pf_shop_bottom (
    id             INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id  INT,
    bottom_name    VARCHAR(255),
    bottom_content TEXT,
    default_name   VARCHAR(64),
    type           INT,
    image_id       VARCHAR(32),
    create_date    DATETIME,
    update_date    DATETIME,
    KEY idx_shop_bottom_enterprise (enterprise_id)
) DEFAULT CHARSET = utf8mb4;

-- 企业系统参数（DictTable 及同表的单据、发票、公司、商品字典设置），每企业一行
CREATE TABLE IF NOT EXISTS pf_dict_table (
    enterprise_id             VARCHAR(32) PRIMARY KEY,
    id                        INT AUTO_INCREMENT UNIQUE,
    shelf_life_switch         INT DEFAULT 0,
    batch_switch              INT DEFAULT 0,
    inventory_setting         INT DEFAULT 0,
    max_inventory             INT DEFAULT 0,
    min_inventory             INT DEFAULT 0,
    reminder_open             INT DEFAULT 0,
    decimal_point             INT DEFAULT 2,
    platform_name             VARCHAR(64),
    paltform_url              VARCHAR(255),
    image_compress            VARCHAR(8),
    common_start              VARCHAR(8),
    dedicated_start           VARCHAR(8),
    order_day_start           INT DEFAULT 0,
    order_receiving_day       INT DEFAULT 0,
    order_goods_prices        INT DEFAULT 1,
    order_check_start         VARCHAR(8),
    order_check_type          VARCHAR(8),
    order_check_value         INT DEFAULT 0,
    order_status_change       VARCHAR(8),
    auto_save_specified_price INT DEFAULT 0,
    bill_common               DECIMAL(10, 4) DEFAULT 0,
    bill_dedicated            DECIMAL(10, 4) DEFAULT 0,
    bill_common2              DECIMAL(10, 4) DEFAULT 0,
    bill_dedicated2           DECIMAL(10, 4) DEFAULT 0,
    ordinary_invoice          TINYINT(1) DEFAULT 0,
    special_invoice           TINYINT(1) DEFAULT 0,
    company_name              VARCHAR(128),
    company_trade             VARCHAR(128),
    company_address           VARCHAR(255),
    wechat_public_number      VARCHAR(128),
    company_email             VARCHAR(128),
    icp                       VARCHAR(128),
    company_contact           VARCHAR(64),
    company_phone             VARCHAR(32),
    company_introduce         TEXT,
    company_fax               VARCHAR(32),
    create_date               DATETIME,
    update_date               DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 企业商品、客户字段显示设置（JSON）
CREATE TABLE IF NOT EXISTS pf_data_setting (
    enterprise_id    VARCHAR(32) PRIMARY KEY,
    goods_setting    TEXT,
    customer_setting TEXT,
    create_date      DATETIME,
    update_date      DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 系统参数汇总（SystemSettingSync 写入），各节为 JSON
CREATE TABLE IF NOT EXISTS pf_setting_system (
    enterprise_id VARCHAR(32) PRIMARY KEY,
    company       TEXT,
    customer      TEXT,
    goods         TEXT,
    invoice       TEXT,
    bill          TEXT,
    bottom        TEXT
) DEFAULT CHARSET = utf8mb4;

-- 分销设置与返点
CREATE TABLE IF NOT EXISTS pf_distribution_setting (
    id                       INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id            VARCHAR(32),
    distribution_system_name VARCHAR(64),
    second_domain            VARCHAR(64),
    settlement_cycle         INT DEFAULT 0,
    team_distribution        INT DEFAULT 0,
    grade_distribution       INT DEFAULT 0,
    state                    INT DEFAULT 0,
    start_time               DATETIME,
    update_by                VARCHAR(32),
    update_date              DATETIME,
    del_flag                 INT DEFAULT 0,
    KEY idx_distribution_domain (second_domain)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_distribution_account (
    id            VARCHAR(32) PRIMARY KEY,
    enterprise_id VARCHAR(32),
    customer_id   INT,
    referrer_id   INT,
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS pf_distribution (
    id                      VARCHAR(32) PRIMARY KEY,
    enterprise_id           VARCHAR(32),
    distribution_account_id VARCHAR(32),
    settlement_periods      INT,
    settlement_range        INT,
    settlement_range_start  DATETIME,
    settlement_range_end    DATETIME,
    sales_amount            DECIMAL(18, 2) DEFAULT 0,
    rebate_amount           DECIMAL(18, 2) DEFAULT 0,
    settlement_amount       DECIMAL(18, 2) DEFAULT 0,
    rebate_state            INT DEFAULT 0,
    update_by               VARCHAR(32),
    update_date             DATETIME,
    del_flag                INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS pf_rebate_record (
    id                      VARCHAR(32) PRIMARY KEY,
    enterprise_id           VARCHAR(32),
    distribution_account_id VARCHAR(32),
    rolling_account_id      VARCHAR(32),
    customer_id             INT,
    settlement_periods      INT,
    total_amount            DECIMAL(18, 2) DEFAULT 0,
    settlement_amount       DECIMAL(18, 2) DEFAULT 0,
    settlement_mode         INT,
    pay_account_id          INT,
    settlement_time         DATETIME,
    remarks                 VARCHAR(512),
    create_by               VARCHAR(32),
    create_date             DATETIME,
    update_by               VARCHAR(32),
    update_date             DATETIME
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS pf_rebate_point (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    amount_grade  DECIMAL(18, 2),
    rebate_point  DECIMAL(18, 4),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 单据附件（bill_type 1 订单），图片在 pf_image_info
CREATE TABLE IF NOT EXISTS pf_bill_attachment (
    bill_id         BIGINT,
    bill_type       INT,
    attachment_id   BIGINT,
    image_id        VARCHAR(32),
    img_style       VARCHAR(255),
    attachment_text VARCHAR(512),
    create_by       VARCHAR(32),
    create_time     DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_bill_attachment_bill (bill_id, bill_type)
) DEFAULT CHARSET = utf8mb4;

-- 惠氏平台管理端用户（WyethLoginRealm 按 account 查找；password 为 ShiroEncrpty 的盐加散列）
CREATE TABLE IF NOT EXISTS hs_user (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    account     VARCHAR(64),
    password    VARCHAR(128),
    phone       VARCHAR(32),
    dept_id     BIGINT,
    is_admin    VARCHAR(2)  DEFAULT '0',
    status      VARCHAR(2),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 惠氏平台管理端的部门、角色、菜单、设置及其关联（137 的 Hs* 服务）
CREATE TABLE IF NOT EXISTS hs_dept (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    dept_name     VARCHAR(64),
    dept_num      VARCHAR(64),
    remarks       VARCHAR(255),
    mnemonic_code VARCHAR(64),
    del_flag      INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_role (
    id         BIGINT AUTO_INCREMENT PRIMARY KEY,
    name       VARCHAR(64),
    del_flag   VARCHAR(2) DEFAULT '0',
    is_disable VARCHAR(2) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_menu (
    id        BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT,
    level     INT DEFAULT 0,
    num       INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_user_role (
    user_id BIGINT,
    role_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_role_menu (
    role_id BIGINT,
    menu_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_setting (
    id      BIGINT AUTO_INCREMENT PRIMARY KEY,
    type_id BIGINT,
    name    VARCHAR(64),
    value   VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hs_setting_type (
    id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- stock: 库存批次、库存变更记录（pf_goods_stock 见上）
CREATE TABLE IF NOT EXISTS pf_goods_stock_batchno (
    id             BIGINT AUTO_INCREMENT PRIMARY KEY,
    stock_id       BIGINT,
    dyelot         VARCHAR(64),
    start_time     DATETIME,
    number         DECIMAL(18, 4) DEFAULT 0,
    price          DECIMAL(18, 4) DEFAULT 0,
    total_money    DECIMAL(18, 4) DEFAULT 0,
    putin_location VARCHAR(64),
    enterprise_id  VARCHAR(32),
    create_by      INT,
    create_date    DATETIME,
    update_by      INT,
    update_date    DATETIME,
    del_flag       VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_stock_record (
    id             BIGINT PRIMARY KEY,
    bills_id       BIGINT,
    bills_number   VARCHAR(64),
    bills_type     INT,
    commodity_id   BIGINT,
    contacts_type  VARCHAR(8),
    contacts_unit  VARCHAR(32),
    number         DECIMAL(18, 4),
    putin_number   DECIMAL(18, 4),
    putout_number  DECIMAL(18, 4),
    price          DECIMAL(18, 4),
    putin_location VARCHAR(64),
    detail_id      BIGINT,
    warehouse_id   VARCHAR(32),
    batch_no       VARCHAR(64),
    start_time     DATETIME,
    operation_type INT,
    remarks        VARCHAR(255),
    state          INT DEFAULT 1,
    enterprise_id  VARCHAR(32),
    create_by      INT,
    create_date    DATETIME,
    update_by      INT,
    update_date    DATETIME,
    del_flag       VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_stock_record_test LIKE pf_stock_record;

-- procurement: 采购入库/退货单、付款单与付款记录（id 取自 Redis 计数器）
CREATE TABLE IF NOT EXISTS pf_procurement_putin (
    id                   BIGINT PRIMARY KEY,
    bills_number         VARCHAR(64),
    bills_date           DATETIME,
    executor_id          BIGINT,
    executor_name        VARCHAR(64),
    supplier_id          BIGINT,
    supplier_name        VARCHAR(128),
    pay_money            DECIMAL(18, 4) DEFAULT 0,
    total_num            DECIMAL(18, 4) DEFAULT 0,
    total_money          DECIMAL(18, 4) DEFAULT 0,
    total_tax_amount     DECIMAL(18, 4) DEFAULT 0,
    total_tax_money      DECIMAL(18, 4) DEFAULT 0,
    coupon_money         DECIMAL(18, 4) DEFAULT 0,
    other_money          DECIMAL(18, 4) DEFAULT 0,
    other_money_details  VARCHAR(255),
    bills_money          DECIMAL(18, 4) DEFAULT 0,
    unsettled_money      DECIMAL(18, 4) DEFAULT 0,
    invoice_type         INT DEFAULT 0,
    tax_rate             DECIMAL(18, 4),
    invoice_total_money  DECIMAL(18, 4),
    remarks              VARCHAR(512),
    standard_tax_rate    DECIMAL(18, 4),
    standard_tax_amount  DECIMAL(18, 4),
    settle_status        INT DEFAULT 0,
    state                INT DEFAULT 0,
    return_number        DECIMAL(18, 4) DEFAULT 0,
    return_amount        DECIMAL(18, 4) DEFAULT 0,
    enterprise_id        VARCHAR(32),
    create_by            VARCHAR(32),
    create_date          DATETIME,
    update_by            VARCHAR(32),
    update_date          DATETIME,
    del_flag             VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_procurement_putin_details (
    id            BIGINT PRIMARY KEY,
    bills_number  VARCHAR(64),
    goods_id      BIGINT,
    commodity_id  BIGINT,
    number        DECIMAL(18, 4) DEFAULT 0,
    put_in_number DECIMAL(18, 4) DEFAULT 0,
    price         DECIMAL(18, 4),
    money         DECIMAL(18, 4),
    tax_rate      DECIMAL(18, 4),
    tax_amount    DECIMAL(18, 4),
    tax_money     DECIMAL(18, 4),
    detail_state  INT DEFAULT 0,
    return_number DECIMAL(18, 4) DEFAULT 0,
    return_amount DECIMAL(18, 4) DEFAULT 0,
    remarks       VARCHAR(512),
    enterprise_id VARCHAR(32),
    create_by     VARCHAR(32),
    create_date   DATETIME,
    update_by     VARCHAR(32),
    update_date   DATETIME,
    del_flag      VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_procurement_putout (
    id                  BIGINT PRIMARY KEY,
    bills_number        VARCHAR(64),
    bills_date          DATETIME,
    executor_id         BIGINT,
    executor_name       VARCHAR(64),
    supplier_id         BIGINT,
    supplier_name       VARCHAR(128),
    pay_money           DECIMAL(18, 4) DEFAULT 0,
    total_num           DECIMAL(18, 4) DEFAULT 0,
    total_money         DECIMAL(18, 4) DEFAULT 0,
    money               DECIMAL(18, 4) DEFAULT 0,
    coupon_money        DECIMAL(18, 4) DEFAULT 0,
    bills_money         DECIMAL(18, 4) DEFAULT 0,
    unsettled_money     DECIMAL(18, 4) DEFAULT 0,
    invoice_type        INT DEFAULT 0,
    invoice_total_money DECIMAL(18, 4),
    remarks             VARCHAR(512),
    settle_status       INT DEFAULT 0,
    storage_status      INT DEFAULT 0,
    source_number       VARCHAR(64),
    enterprise_id       VARCHAR(32),
    create_by           VARCHAR(32),
    create_date         DATETIME,
    update_by           VARCHAR(32),
    update_date         DATETIME,
    del_flag            VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_procurement_putout_details (
    id               BIGINT PRIMARY KEY,
    bills_number     VARCHAR(64),
    goods_id         BIGINT,
    commodity_id     BIGINT,
    putin_details_id BIGINT,
    number           DECIMAL(18, 4) DEFAULT 0,
    price            DECIMAL(18, 4),
    money            DECIMAL(18, 4),
    detail_state     INT DEFAULT 0,
    source_number    VARCHAR(64),
    bills_date       DATETIME,
    give_back_number DECIMAL(18, 4) DEFAULT 0,
    refund_money     DECIMAL(18, 4) DEFAULT 0,
    refund_ticket    INT DEFAULT 0,
    remarks          VARCHAR(512),
    enterprise_id    VARCHAR(32),
    create_by        VARCHAR(32),
    create_date      DATETIME,
    update_by        VARCHAR(32),
    update_date      DATETIME,
    del_flag         VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_fund_payment (
    id              BIGINT AUTO_INCREMENT PRIMARY KEY,
    bills_number    VARCHAR(64),
    bills_date      DATETIME,
    bills_type      INT,
    supplier_id     BIGINT,
    supplier_name   VARCHAR(128),
    bills_money     DECIMAL(18, 4) DEFAULT 0,
    pay_money       DECIMAL(18, 4) DEFAULT 0,
    coupon_money    DECIMAL(18, 4) DEFAULT 0,
    pay_account     BIGINT,
    executor_id     BIGINT,
    executor_name   VARCHAR(64),
    status          INT DEFAULT 0,
    unsettled_money DECIMAL(18, 4) DEFAULT 0,
    settle_status   INT DEFAULT 0,
    remarks         VARCHAR(512),
    enterprise_id   VARCHAR(32),
    create_by       VARCHAR(32),
    create_date     DATETIME,
    update_by       VARCHAR(32),
    update_date     DATETIME,
    del_flag        INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_fund_payment_history (
    id                BIGINT PRIMARY KEY,
    bills_id          BIGINT,
    bills_number      VARCHAR(64),
    settle_id         BIGINT,
    settle_bills      VARCHAR(64),
    bills_date        DATETIME,
    settle_bills_type INT,
    bills_type        INT,
    supplier_id       BIGINT,
    supplier_name     VARCHAR(128),
    coupon_money      DECIMAL(18, 4) DEFAULT 0,
    settle_money      DECIMAL(18, 4) DEFAULT 0,
    pay_money         DECIMAL(18, 4) DEFAULT 0,
    pay_account       VARCHAR(128),
    pay_accountid     BIGINT,
    executor_id       BIGINT,
    executor_name     VARCHAR(64),
    abstracts         VARCHAR(512),
    capital_type      INT,
    state             INT DEFAULT 1,
    remarks           VARCHAR(512),
    enterprise_id     VARCHAR(32),
    create_by         VARCHAR(32),
    create_date       DATETIME,
    update_by         VARCHAR(32),
    update_date       DATETIME,
    del_flag          VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

-- 资金流水（CapitalDetails）与单据附件（BillAttachment）
CREATE TABLE IF NOT EXISTS pf_capital_details (
    enterprise_id    VARCHAR(32),
    pay_time         DATETIME,
    record_id        BIGINT,
    pay_type         INT,
    payment          DECIMAL(18, 4) DEFAULT 0,
    bill_id          BIGINT,
    bill_type        INT,
    bill_number      VARCHAR(64),
    online_pay_order VARCHAR(64),
    trader_id        VARCHAR(32),
    trader_type      INT,
    account_id       INT,
    account_number   VARCHAR(64),
    account_balance  DECIMAL(18, 4),
    capital_type     INT,
    platform_type    TINYINT,
    create_by        INT,
    create_time      DATETIME,
    remarks          VARCHAR(512),
    del_flag         VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

-- preferences and setting services: 模板图片、客服、底部、标签偏好、微信支付设置
CREATE TABLE IF NOT EXISTS pf_deposit_details (
    enterprise_id VARCHAR(32),
    pay_time      DATETIME,
    record_id     BIGINT,
    payment       DECIMAL(18, 4) DEFAULT 0,
    balance       DECIMAL(18, 4),
    bill_id       BIGINT,
    bill_type     INT,
    bill_number   VARCHAR(64),
    customer_id   VARCHAR(32),
    capital_type  INT,
    platform_type TINYINT,
    create_by     INT,
    del_flag      VARCHAR(1) DEFAULT '0',
    remarks       VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_accounts_receivable_details (
    enterprise_id VARCHAR(32),
    pay_time      DATETIME,
    record_id     BIGINT,
    payment       DECIMAL(18, 4) DEFAULT 0,
    arrears       DECIMAL(18, 4),
    credit_line   DECIMAL(18, 4),
    bill_id       BIGINT,
    bill_type     INT,
    bill_number   VARCHAR(64),
    customer_id   VARCHAR(32),
    capital_type  INT,
    platform_type TINYINT,
    create_by     INT,
    del_flag      VARCHAR(1) DEFAULT '0',
    remarks       VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shop_template_setting_goods (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    template_id   BIGINT,
    setting_id    BIGINT,
    type          INT DEFAULT 3,
    image_url     VARCHAR(255),
    link_url      VARCHAR(255),
    goods_id      BIGINT,
    activity_id   BIGINT,
    goods_type_id BIGINT,
    sort          INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_customer_service (
    id            INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(64),
    number        VARCHAR(64),
    type          VARCHAR(32),
    remarks       VARCHAR(255),
    image_id      BIGINT,
    create_by     VARCHAR(32),
    create_date   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_bottom (
    enterprise_id  VARCHAR(32) PRIMARY KEY,
    email          VARCHAR(128),
    phone_number   VARCHAR(64),
    work_date_memo VARCHAR(255),
    image          TEXT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_label_preferences (
    id             INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id  VARCHAR(32),
    name           VARCHAR(64),
    name_value_old VARCHAR(64),
    name_value_new VARCHAR(64),
    is_select      VARCHAR(32),
    is_show        VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;

-- 平台内容与系统用户（136）：首页广告、案例、新闻、友情链接、系统日志、系统用户、角色、菜单及其关联
CREATE TABLE IF NOT EXISTS pf_sys_banner (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    is_show     VARCHAR(1) DEFAULT '0',
    del_flag    VARCHAR(1) DEFAULT '0',
    create_time DATETIME,
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_case (
    id             INT AUTO_INCREMENT PRIMARY KEY,
    head_title     VARCHAR(255),
    sub_head_title VARCHAR(255),
    head_img_id    INT,
    logo_img_id    INT,
    detail_img_id  INT,
    company_name   VARCHAR(255),
    trade_type     VARCHAR(8),
    content        TEXT,
    create_time    DATETIME,
    type           VARCHAR(2),
    video_url      VARCHAR(512),
    is_show        VARCHAR(1) DEFAULT '0',
    index_show     VARCHAR(1) DEFAULT '1',
    del_flag       VARCHAR(1) DEFAULT '0',
    sort           INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_new (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    new_type    VARCHAR(2),
    is_show     VARCHAR(1) DEFAULT '0',
    del_flag    VARCHAR(1) DEFAULT '0',
    sort        INT DEFAULT 0,
    create_time DATETIME,
    date        DATE,
    time        VARCHAR(8)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_inter_link (
    id       INT AUTO_INCREMENT PRIMARY KEY,
    is_show  VARCHAR(1) DEFAULT '0',
    del_flag VARCHAR(1) DEFAULT '0'
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_log (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    operation   VARCHAR(255),
    create_date DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_user (
    user_id  BIGINT AUTO_INCREMENT PRIMARY KEY,
    username VARCHAR(64),
    password VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_role (
    role_id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    role_name VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_menu (
    menu_id   BIGINT AUTO_INCREMENT PRIMARY KEY,
    parent_id BIGINT DEFAULT 0,
    type      INT DEFAULT 0,
    perms     VARCHAR(512),
    order_num INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_user_role (
    user_id BIGINT,
    role_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_sys_role_menu (
    role_id BIGINT,
    menu_id BIGINT
) DEFAULT CHARSET = utf8mb4;

-- 微信账号绑定（WXInfoServiceImpl：appId + openId 唯一；id 为绑定的用户，惠氏为门店 id）
CREATE TABLE IF NOT EXISTS pf_wx_info (
    info_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    id      BIGINT,
    app_id  VARCHAR(64),
    open_id VARCHAR(128),
    UNIQUE KEY uk_wx_info_app_open (app_id, open_id)
) DEFAULT CHARSET = utf8mb4;

-- 订单（Order）、订单明细（OrderItem）、备货（OrderStock）、发货记录、购物车、支付记录
CREATE TABLE IF NOT EXISTS pf_order (
    enterprise_id        VARCHAR(32),
    order_time           BIGINT,
    order_number         VARCHAR(64),
    order_state          TINYINT DEFAULT 0,
    order_type           INT,
    customer_id          VARCHAR(32),
    consignor_id         VARCHAR(32),
    stock_partitions     TEXT,
    pay_partitions       TEXT,
    item_nos             TEXT,
    order_remarks        VARCHAR(512),
    logistics_comment    VARCHAR(512),
    internal_remarks     VARCHAR(512),
    customer_address     VARCHAR(512),
    order_other_detail   VARCHAR(512),
    order_date           DATETIME,
    create_time          DATETIME,
    sent_date            DATETIME,
    order_pay_state      INT DEFAULT 0,
    stock_status         INT DEFAULT 0,
    delivery_status      INT DEFAULT 0,
    order_return_goods   INT DEFAULT 0,
    drawer_id            INT DEFAULT 0,
    handler_id           INT DEFAULT 0,
    create_by            INT,
    update_by            INT,
    version              INT DEFAULT 0,
    locked               INT DEFAULT 0,
    del_flag             INT DEFAULT 0,
    free_shipping        INT DEFAULT 0,
    shipping_options     INT DEFAULT 0,
    invoice_type         INT DEFAULT 0,
    is_general_invoice   INT DEFAULT 0,
    is_special_invoice   INT DEFAULT 0,
    item_count           INT DEFAULT 0,
    stock_up_item_count  INT DEFAULT 0,
    coupon_id            INT,
    logistics_company_id INT,
    cargo_terminal_id    INT,
    goods_amount         DECIMAL(18, 4) DEFAULT 0,
    order_amount         DECIMAL(18, 4) DEFAULT 0,
    order_amountnotax    DECIMAL(18, 4) DEFAULT 0,
    order_freight        DECIMAL(18, 4) DEFAULT 0,
    order_other          DECIMAL(18, 4) DEFAULT 0,
    order_coupons        DECIMAL(18, 4) DEFAULT 0,
    order_change         DECIMAL(18, 4) DEFAULT 0,
    order_integral       DECIMAL(18, 4) DEFAULT 0,
    order_invoice        DECIMAL(18, 4) DEFAULT 0,
    order_tax            DECIMAL(18, 4) DEFAULT 0,
    tax_rate             DECIMAL(10, 4) DEFAULT 0,
    standard_tax_rate    DECIMAL(10, 4) DEFAULT 0,
    order_payment        DECIMAL(18, 4) DEFAULT 0,
    order_credit         DECIMAL(18, 4) DEFAULT 0,
    order_arrearage      DECIMAL(18, 4) DEFAULT 0,
    unconfirmed          DECIMAL(18, 4) DEFAULT 0,
    order_count          DECIMAL(18, 4) DEFAULT 0,
    stock_count          DECIMAL(18, 4) DEFAULT 0,
    sent_out             DECIMAL(18, 4) DEFAULT 0,
    refund_count         DECIMAL(18, 4) DEFAULT 0,
    order_cost           DECIMAL(18, 4) DEFAULT 0,
    profit               DECIMAL(18, 4) DEFAULT 0,
    wyeth_coupon_state   TINYINT(1) DEFAULT 0,
    PRIMARY KEY (enterprise_id, order_time)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_order_item (
    enterprise_id      VARCHAR(32),
    order_time         BIGINT,
    object_id          BIGINT,
    customer_id        VARCHAR(32),
    commodity_id       BIGINT,
    price_type         INT,
    unit_price         DECIMAL(18, 4),
    item_discount      DECIMAL(20, 8),
    discount_price     DECIMAL(20, 8),
    tax_rate           DECIMAL(10, 4),
    inc_tax            DECIMAL(18, 4),
    is_specified_price INT DEFAULT 0,
    activity_commodity INT DEFAULT 0,
    commodity_count    DECIMAL(18, 4) DEFAULT 0,
    item_amount        DECIMAL(18, 4) DEFAULT 0,
    item_invoice       DECIMAL(18, 4) DEFAULT 0,
    tax                DECIMAL(18, 4) DEFAULT 0,
    order_state        TINYINT DEFAULT 0,
    order_number       VARCHAR(64),
    holder             INT DEFAULT 0,
    stock_count        DECIMAL(18, 4) DEFAULT 0,
    item_state         INT DEFAULT 0,
    delivery_quantity  DECIMAL(18, 4) DEFAULT 0,
    delivery_status    INT DEFAULT 0,
    return_state       INT DEFAULT 0,
    return_hold        DECIMAL(18, 4) DEFAULT 0,
    return_notax       DECIMAL(18, 4) DEFAULT 0,
    return_tax         DECIMAL(18, 4) DEFAULT 0,
    item_remark        VARCHAR(512),
    create_time        DATETIME,
    update_date        DATETIME,
    version            INT DEFAULT 0,
    amount_notax       DECIMAL(18, 4) DEFAULT 0,
    cost_price         DECIMAL(18, 4) DEFAULT 0,
    item_cost          DECIMAL(18, 4) DEFAULT 0,
    item_stock_millis  TEXT,
    del_flag           INT DEFAULT 0,
    PRIMARY KEY (enterprise_id, order_time, object_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_order_stock (
    order_stock_id BIGINT PRIMARY KEY,
    enterprise_id  VARCHAR(32),
    order_time     BIGINT,
    order_number   VARCHAR(64),
    object_id      BIGINT,
    commodity_id   BIGINT,
    stock_id       BIGINT,
    batch_id       BIGINT,
    warehouse_id   VARCHAR(32),
    customer_id    VARCHAR(32),
    holder_id      VARCHAR(32),
    stock_num      DECIMAL(18, 4) DEFAULT 0,
    stock_milli    BIGINT,
    price          DECIMAL(18, 4),
    cost_price     DECIMAL(18, 4) DEFAULT 0,
    status         INT DEFAULT 0,
    del_flag       INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_order_deliver_record (
    order_deliver_id BIGINT PRIMARY KEY,
    enterprise_id    VARCHAR(32),
    order_time       BIGINT,
    order_number     VARCHAR(64),
    object_id        BIGINT,
    commodity_id     BIGINT,
    num              DECIMAL(18, 4) DEFAULT 0,
    status           INT DEFAULT 0,
    del_flag         INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_shop_car (
    id            VARCHAR(64) PRIMARY KEY,
    enterprise_id VARCHAR(32),
    customer_id   VARCHAR(32),
    commodity_id  BIGINT,
    num           DECIMAL(18, 4) DEFAULT 0,
    del_flag      VARCHAR(1) DEFAULT '0',
    buy_flag      VARCHAR(1) DEFAULT '0',
    status        VARCHAR(8),
    update_time   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_order_pay_record (
    enterprise_id     VARCHAR(32),
    pay_milli         BIGINT,
    record_id         BIGINT,
    pay_type          INT,
    record_payment    DECIMAL(18, 4) DEFAULT 0,
    record_status     TINYINT DEFAULT 0,
    account_id        INT,
    account_number    VARCHAR(64),
    online_pay_order  VARCHAR(64),
    capital_type      INT,
    order_time        BIGINT,
    order_number      VARCHAR(64),
    receipt_time      BIGINT,
    receipt_number    VARCHAR(64),
    platform_type     TINYINT,
    pay_time          DATETIME,
    customer_id       VARCHAR(32),
    remarks           VARCHAR(512),
    create_by         INT,
    del_flag          VARCHAR(1) DEFAULT '0',
    capital_record_id BIGINT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_gilboa_commodity (
    id        INT AUTO_INCREMENT PRIMARY KEY,
    num       DECIMAL(18, 4) DEFAULT 0,
    sales_num DECIMAL(18, 4) DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- 退货单（RefundOrder、WyethRefundOrder）、退货明细、退货入库
CREATE TABLE IF NOT EXISTS pf_refund (
    enterprise_id  VARCHAR(32),
    refund_time    BIGINT,
    refund_number  VARCHAR(64),
    create_date    DATETIME,
    refund_state   INT DEFAULT 0,
    storage_status INT DEFAULT 0,
    customer_id    INT,
    drawer_id      INT,
    handler_id     INT,
    order_time     BIGINT,
    item_count     INT DEFAULT 0,
    refund_amount  DECIMAL(18, 4) DEFAULT 0,
    refund_count   DECIMAL(18, 4) DEFAULT 0,
    order_remarks  VARCHAR(512),
    order_inward   VARCHAR(512),
    del_flag       VARCHAR(1) DEFAULT '0',
    PRIMARY KEY (enterprise_id, refund_time)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_refund_item (
    enterprise_id  VARCHAR(32),
    refund_time    BIGINT,
    refund_item_id BIGINT,
    commodity_id   BIGINT,
    customer_id    INT,
    return_num     DECIMAL(18, 4) DEFAULT 0,
    return_price   DECIMAL(18, 4) DEFAULT 0,
    refund_number  VARCHAR(64),
    item_remark    VARCHAR(512),
    order_time     BIGINT,
    object_id      BIGINT,
    order_number   VARCHAR(64),
    storage_status INT DEFAULT 0,
    storage_count  DECIMAL(18, 4) DEFAULT 0,
    create_time    DATETIME,
    update_date    DATETIME,
    del_flag       VARCHAR(1) DEFAULT '0',
    PRIMARY KEY (enterprise_id, refund_time, refund_item_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_refund_storage (
    enterprise_id     VARCHAR(32),
    refund_time       BIGINT,
    refund_item_id    BIGINT,
    refund_storage_id BIGINT,
    stock_id          BIGINT,
    batch_id          BIGINT,
    commodity_id      BIGINT,
    start_time        DATETIME,
    storage_num       DECIMAL(18, 4) DEFAULT 0,
    executor          INT,
    storage_type      INT,
    cost_price        DECIMAL(18, 4) DEFAULT 0,
    create_time       DATETIME,
    update_date       DATETIME,
    del_flag          VARCHAR(1) DEFAULT '0',
    PRIMARY KEY (enterprise_id, refund_time, refund_item_id, refund_storage_id)
) DEFAULT CHARSET = utf8mb4;

-- 联动（UMPay）
CREATE TABLE IF NOT EXISTS pf_umpay_base (
    id            VARCHAR(32) PRIMARY KEY,
    split_percent DOUBLE DEFAULT 0,
    draw_remarks  VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_personal_account (
    enterprise_id VARCHAR(32) PRIMARY KEY,
    sub_mer_id    VARCHAR(64),
    sub_mer_type  VARCHAR(8),
    mer_id        VARCHAR(32),
    mer_date      VARCHAR(8),
    user_id       VARCHAR(64),
    reg_date      VARCHAR(8),
    cust_name     VARCHAR(64),
    identity_code VARCHAR(32),
    mobile_id     VARCHAR(16),
    create_time   DATETIME,
    update_time   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_bindcard_personal (
    order_id          VARCHAR(64) PRIMARY KEY,
    mer_id            VARCHAR(32),
    enterprise_id     VARCHAR(32),
    sub_mer_id        VARCHAR(64),
    sub_mer_type      VARCHAR(8),
    user_id           VARCHAR(64),
    card_id           VARCHAR(32),
    bank_account_name VARCHAR(64),
    bank_mobile_id    VARCHAR(16),
    state             VARCHAR(16),
    mer_date          VARCHAR(8),
    last_four_card_id VARCHAR(4),
    trade_no          VARCHAR(64),
    p_agreement_id    VARCHAR(64),
    gate_id           VARCHAR(32),
    remark            VARCHAR(255),
    create_time       DATETIME,
    update_time       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_withdraw (
    order_id      VARCHAR(64) PRIMARY KEY,
    mer_id        VARCHAR(32),
    mer_date      VARCHAR(8),
    sub_mer_id    VARCHAR(64),
    user_id       VARCHAR(64),
    enterprise_id VARCHAR(32),
    amount        VARCHAR(16),
    com_amt       VARCHAR(16),
    remark        VARCHAR(255),
    trade_state   VARCHAR(16),
    create_time   DATETIME,
    update_time   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_log (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    req         TEXT,
    rtn         TEXT,
    name        VARCHAR(255),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_order (
    order_id        VARCHAR(64) PRIMARY KEY,
    order_time      BIGINT,
    enterprise_id   VARCHAR(32),
    customer_id     VARCHAR(32),
    order_number    VARCHAR(64),
    mer_date        VARCHAR(8),
    out_user_id     VARCHAR(64),
    out_user_type   VARCHAR(8),
    order_type      VARCHAR(8),
    amount          VARCHAR(16),
    split_percent   DOUBLE,
    platform_amount VARCHAR(16),
    sub_amount      VARCHAR(16),
    order_channel   VARCHAR(8),
    remark          VARCHAR(255),
    trade_no        VARCHAR(64),
    mer_id          VARCHAR(32),
    sub_mer_id      VARCHAR(64),
    mer_trace       VARCHAR(64),
    trade_state     VARCHAR(16),
    create_time     DATETIME,
    update_time     DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 商城（129）：活动及其商品、购物车与收藏（status 1 购物车，2 收藏）、代金券
CREATE TABLE IF NOT EXISTS pf_mall_activity (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    name          VARCHAR(128),
    starttime     DATETIME,
    endtime       DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_activity_commodity (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    activity_id  BIGINT,
    commodity_id BIGINT,
    sort         INT DEFAULT 0,
    KEY idx_mall_activity_commodity (activity_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_cart (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    customer_id   INT,
    commodity_id  BIGINT,
    number        DECIMAL(18, 4) DEFAULT 0,
    status        INT DEFAULT 1,
    create_date   DATETIME,
    KEY idx_mall_cart_customer (customer_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_mall_coupon (
    id                  INT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id       VARCHAR(32),
    coupon_name         VARCHAR(128),
    coupon_money        DECIMAL(18, 2),
    coupon_condition    DECIMAL(18, 2),
    coupon_sum          INT DEFAULT 0,
    residue_number      INT DEFAULT 0,
    get_number          INT DEFAULT 0,
    coupon_receive_time DATETIME,
    coupon_over_time    DATETIME,
    coupon_end_type     INT,
    fixed_end_time      DATETIME,
    dynamic_end_day     INT,
    update_date         DATETIME
) DEFAULT CHARSET = utf8mb4;

-- 惠氏商品（GoodsInfoWyeth、GoodsWyeth）、商品黑名单、订单核销记录、门店订单
CREATE TABLE IF NOT EXISTS pf_goods_info_wyeth (
    id                 BIGINT AUTO_INCREMENT PRIMARY KEY,
    name               VARCHAR(255),
    sort               INT,
    series_no          VARCHAR(64),
    model              VARCHAR(64),
    keyword            VARCHAR(255),
    days               INT,
    img_desc           TEXT,
    remarks            VARCHAR(512),
    sell_adjust_number DECIMAL(18, 4),
    custom1            VARCHAR(255),
    custom2            VARCHAR(255),
    custom3            VARCHAR(255),
    custom4            VARCHAR(255),
    custom5            VARCHAR(255),
    custom6            VARCHAR(255),
    custom7            VARCHAR(255),
    custom8            VARCHAR(255),
    is_shop_view       VARCHAR(8),
    batch_no_type      INT DEFAULT 0,
    spec1_values       TEXT,
    spec2_values       TEXT,
    label              TEXT,
    type_ids           VARCHAR(512),
    view_type_ids      VARCHAR(1024),
    type_name          VARCHAR(255),
    spec_num           INT DEFAULT 0,
    ladder_min_price   DECIMAL(18, 4),
    enterprise_id      VARCHAR(32),
    create_by          VARCHAR(32),
    create_date        DATETIME,
    update_by          VARCHAR(32),
    update_date        DATETIME,
    del_flag           INT DEFAULT 0,
    type_names         VARCHAR(512)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_wyeth (
    id                     BIGINT AUTO_INCREMENT PRIMARY KEY,
    goods_id               BIGINT,
    image_id               BIGINT,
    spec_value1            VARCHAR(64),
    spec_value2            VARCHAR(64),
    spec_name1             VARCHAR(64),
    spec_name2             VARCHAR(64),
    item_no                VARCHAR(64),
    bar_code               VARCHAR(64),
    spec_location          VARCHAR(64),
    price_type             INT,
    default_purchase_price DECIMAL(18, 4),
    putaway                INT DEFAULT 0,
    spec_flag              INT,
    brand_id               BIGINT,
    brand_name             VARCHAR(64),
    unit_id                BIGINT,
    unit_name              VARCHAR(64),
    status                 VARCHAR(8) DEFAULT '0',
    ladder_price_desc      VARCHAR(1024),
    market_price           DECIMAL(18, 4),
    remark_item_no         VARCHAR(255),
    sort                   INT,
    remarks                VARCHAR(512),
    moq                    DECIMAL(18, 4),
    parent_ids             VARCHAR(512),
    enterprise_id          VARCHAR(32),
    create_by              VARCHAR(32),
    create_date            DATETIME,
    update_by              VARCHAR(32),
    update_date            DATETIME,
    del_flag               INT DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_goods_commodity_black (
    commodity_id  BIGINT,
    enterprise_id BIGINT,
    PRIMARY KEY (commodity_id, enterprise_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_order_check_history (
    id            BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterprise_id VARCHAR(32),
    order_time    BIGINT,
    check_state   TINYINT(1) DEFAULT 0,
    create_time   DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_order_item (
    split_order_id VARCHAR(64) PRIMARY KEY,
    order_id       VARCHAR(64),
    split_mer_date VARCHAR(8),
    in_user_id     VARCHAR(64),
    split_category VARCHAR(8),
    split_amount   VARCHAR(16),
    is_fee_payer   VARCHAR(8),
    remark         VARCHAR(255),
    KEY idx_umpay_order_item_order (order_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS pf_umpay_refund (
    order_id      VARCHAR(64) PRIMARY KEY,
    mer_id        VARCHAR(32),
    mer_date      VARCHAR(8),
    amount        VARCHAR(16),
    ori_order_id  VARCHAR(64),
    ori_mer_date  VARCHAR(8),
    ori_mer_trace VARCHAR(64),
    fee_payer     VARCHAR(8),
    refund_state  VARCHAR(16),
    create_time   DATETIME,
    update_time   DATETIME,
    ret_msg       VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

-- 门店订单（TerminalOrderEntity，@TableName 不带 pf_ 前缀）
CREATE TABLE IF NOT EXISTS terminal_order (
    id                BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_code        VARCHAR(64),
    order_status      VARCHAR(8),
    shipping_address  VARCHAR(255),
    shipping_linkman  VARCHAR(64),
    order_date        VARCHAR(32),
    phone             VARCHAR(32),
    member_code       VARCHAR(64),
    member_name       VARCHAR(64),
    terminal_code     VARCHAR(64),
    member_discount   DECIMAL(18, 4),
    amount            DECIMAL(18, 4),
    old_amount        DECIMAL(18, 4),
    quantity          DECIMAL(18, 4),
    remarks           VARCHAR(512),
    product_img       VARCHAR(255),
    logistics_code    VARCHAR(64),
    logistics_name    VARCHAR(64),
    delivery_code     VARCHAR(64),
    order_type        VARCHAR(8),
    trade_no          VARCHAR(64),
    pay_type          VARCHAR(8),
    pay_time          VARCHAR(32),
    pay_msg           VARCHAR(255),
    pay_url           VARCHAR(255),
    sn                VARCHAR(64),
    pay_status        VARCHAR(8),
    shipping_type     VARCHAR(8),
    total_amount      DECIMAL(18, 4),
    pay_methed        VARCHAR(32),
    area              VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
