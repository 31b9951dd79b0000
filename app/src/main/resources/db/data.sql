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
