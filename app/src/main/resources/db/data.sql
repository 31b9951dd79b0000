-- 作业需要的初始数据
SELECT 1;

-- 平台图标：注册时为每个用户生成一份
INSERT IGNORE INTO pf_icon (id, name, url) VALUES
    (1, '我的订单', 'icon/order.png'),
    (2, '收货地址', 'icon/address.png'),
    (3, '我的收藏', 'icon/collect.png'),
    (4, '优惠券', 'icon/coupon.png'),
    (5, '我的积分', 'icon/integral.png'),
    (6, '联系客服', 'icon/service.png');

-- 平台注册配置：免费空间 500 MB、短信 100 条、试用 15 天；注册不通知管理员
INSERT IGNORE INTO pf_enterprise_base (id, free_space, free_sms, free_days, register_notify_admin, admin_phone, money_to_balance)
VALUES (1, 500, 100, 15, 0, '13888888888', 1);

-- 系统内置产品（PRODUCT_ID）：基础产品（注册试用）、PC 商城、移动商城
INSERT IGNORE INTO smdh_product (id, product_name, open, putaway, price_type, sb, sort) VALUES
    (1, '基础产品', 1, 1, 0, 1, 1),
    (2, 'PC商城', 1, 1, 3, 1, 2),
    (3, '移动商城', 1, 1, 3, 1, 3);

-- 系统财务科目（enterprise_id 0）：注册时新账户挂在 1002 下，供应商明细挂在 1123、2202 下
INSERT INTO pf_financing_subject (enterprise_id, name, number, borrow_loan, parent_id, parent_ids, create_date, update_date)
SELECT 0, '银行存款', '1002', '借', 0, '0,', NOW(), NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM pf_financing_subject WHERE number = '1002');
INSERT INTO pf_financing_subject (enterprise_id, name, number, borrow_loan, parent_id, parent_ids, create_date, update_date)
SELECT 0, '微信', '100201', '借', p.id, CONCAT(p.parent_ids, p.id, ','), NOW(), NOW() FROM pf_financing_subject p
WHERE p.number = '1002' AND NOT EXISTS (SELECT 1 FROM pf_financing_subject WHERE number = '100201');
INSERT INTO pf_financing_subject (enterprise_id, name, number, borrow_loan, parent_id, parent_ids, create_date, update_date)
SELECT 0, '支付宝', '100202', '借', p.id, CONCAT(p.parent_ids, p.id, ','), NOW(), NOW() FROM pf_financing_subject p
WHERE p.number = '1002' AND NOT EXISTS (SELECT 1 FROM pf_financing_subject WHERE number = '100202');
INSERT INTO pf_financing_subject (enterprise_id, name, number, borrow_loan, parent_id, parent_ids, create_date, update_date)
SELECT 0, '预付账款', '1123', '借', 0, '0,', NOW(), NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM pf_financing_subject WHERE number = '1123');
INSERT INTO pf_financing_subject (enterprise_id, name, number, borrow_loan, parent_id, parent_ids, create_date, update_date)
SELECT 0, '应付账款', '2202', '贷', 0, '0,', NOW(), NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM pf_financing_subject WHERE number = '2202');

-- 系统科目的期初明细（enterprise_id '0'），注册时复制给企业
INSERT INTO pf_financing_details (enterprise_id, details_type, parent_type, create_date, update_date)
SELECT '0', '期初', s.id, NOW(), NOW() FROM pf_financing_subject s
WHERE s.enterprise_id = 0 AND s.number IN ('1002', '100201', '100202', '1123', '2202')
  AND NOT EXISTS (SELECT 1 FROM pf_financing_details d WHERE d.enterprise_id = '0' AND d.details_type = '期初' AND d.parent_type = s.id);

-- 联动（UMPay）的基本设置：分账比例（%）与提现备注
INSERT IGNORE INTO pf_umpay_base (id, split_percent, draw_remarks) VALUES ('1', 0, '');
