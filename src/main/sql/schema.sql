-- PostgreSQL schema for every entity of AutomatedStockManager, with the reference rows a run needs.
-- Suppliers, products, product types, stock and their prices are the user's own data.

create table operator (cod integer primary key);
create table currency (cod varchar(3) primary key);
create table ccentre (cod varchar(7) primary key);
create table tender (cod varchar(7) primary key);
create table first_of_month (date date primary key);
create table dparams (
    id serial primary key,
    cur_desc varchar(6), p1_desc varchar(6), p2_desc varchar(6), p3_desc varchar(6), p4_desc varchar(6),
    p5_desc varchar(6), life integer, credit_days integer, lodgement integer, allocation integer,
    stat_msg varchar(60), archive_life integer, vat_exempt_code integer,
    boy_period date references first_of_month,
    period date references first_of_month);
create table sys_config (key integer primary key, set integer not null);
create table po_status (nsuk integer primary key);
create table po_control (
    nsuk integer primary key, order_no integer not null, base_currency varchar(2), auth_req char(1));
create table vat (cod integer primary key, rate numeric, resale char(1));
create table nominal (
    cod varchar(6) primary key, parent varchar(6), description varchar(40), leafs integer,
    trading char(1), cc_req char(1), lft integer, rgt integer,
    currency_id varchar(3) references currency);
create table supplier (
    cod varchar(7) primary key, nam varchar(30), credit_control varchar(6) references nominal);
create table depot (
    cod integer primary key, descr varchar(20), invoice_prefix varchar(2),
    add1 varchar(30), add2 varchar(30), add3 varchar(30), add4 varchar(30),
    cash_invoice_no integer, contract_no integer, return_no integer, delivery_no integer,
    exchange_no integer, adjustment_no integer, remote char(1), remote_prefix varchar(4),
    from_seq integer, to_seq integer, remote_machine char(1), invoice_no integer, crnote_no integer,
    transfer_no integer, default_cash varchar(7), phone varchar(15), fax varchar(15),
    dev_name varchar(14), unload_info char(1),
    acdepot integer not null references depot,
    cost_centre varchar(7) references ccentre);
create table dept (nsuk serial primary key, cod varchar(6), descr varchar(30));
create table dept_group (
    nsuk serial primary key, cod varchar(3), descr text, dept integer references dept);
create table product (
    nsuk serial primary key, cod varchar(7), description varchar(90), sell numeric, cost numeric,
    sales_nominal varchar(6), invoice_when char(1), grp varchar(8), unit_cost numeric,
    last_cost numeric, stock_value numeric, stock_type char(1), supplier_ref varchar(16),
    lead_time integer, purchase_qty integer, stock_unit varchar(10), stock_lock char(1),
    reorder_level integer, open_level integer, open_contract integer, stock_level integer,
    stock_contract integer, stock_batches integer, stock_freeze integer, alpha_key varchar(8),
    barcode varchar(13),
    vcode integer references vat,
    supplier varchar(7) references supplier,
    stock_nominal varchar(6) references nominal,
    purchase_nominal varchar(6) references nominal,
    dept_group integer references dept_group);
create table product_type (
    nsuk serial primary key, plu varchar(7), descr varchar(90), last_sell_date date,
    unit_cost numeric not null, last_cost numeric, stock_value numeric, stock_unit varchar(10),
    stock_lock char(1), reorder_level integer, open_level integer, open_contract integer,
    stock_level integer, stock_contract integer, stock_batches integer, stock_freeze integer,
    curr_cost_price numeric, curr_sell_price numeric, curr_vat_price numeric, redundant char(1),
    product integer not null references product);
create table pt_supplier (
    nsuk serial primary key, supplier_ref text, unit_cost numeric not null, purchase_qty integer,
    lead_time integer, last_cost numeric, priority integer not null, active char(1) not null,
    supplier varchar(7) not null references supplier,
    product_type integer not null references product_type,
    currency varchar(3) references currency);
create table stock (
    nsuk serial primary key, qty_physical numeric not null, qty_allocated numeric,
    qty_onorder numeric, qty_onhire numeric, qty_uninspected numeric, qty_oncustorder numeric,
    product_type integer not null references product_type,
    location integer not null references depot);
create table pt_last_stock_check (
    nsuk serial primary key,
    product_type integer not null references product_type,
    last_checked date);
create table pmsg (msg_typ varchar(2) primary key, notes integer);
create table asset_reg (
    cod char(1) primary key, description varchar(20),
    nominal_plondi varchar(6) references nominal,
    nominal_disposals varchar(6) references nominal,
    nominal_depn_exp varchar(6) references nominal,
    nominal_accum_depn varchar(6) references nominal,
    nominal_cost varchar(6) references nominal,
    equipment_suspense varchar(6) references nominal);
create table pdesc (
    id serial primary key, cod varchar(4) not null, desc1 varchar(30), desc2 varchar(30),
    desc3 varchar(30), typ char(1), deposit numeric, hireperiod char(1), dep_months integer,
    selling_price numeric,
    vcode integer references vat,
    msg_typ varchar(2) references pmsg,
    nominal varchar(6) references nominal,
    asset_reg char(1) references asset_reg);
create table policy (
    nam varchar(6) primary key, sat char(1), sun char(1), max_charge integer, ratio numeric,
    return_day char(1), hrs_per_day numeric, hrs_per_week numeric, flexi_time time,
    invoice_weeks integer, invoice_day integer, up_to_last char(1) not null, reset_time time);
create table cust_status (nsuk serial primary key, description varchar(100) not null);
create table cust (
    id serial primary key, cod varchar(7) not null, nam varchar(30), add1 varchar(30),
    add2 varchar(30), add3 varchar(30), add4 varchar(30), statement char(1), last_pay numeric,
    last_paid date, hire_disc numeric not null, sales_disc numeric not null, suspend char(1),
    unallocated numeric, balance numeric, order_req char(1), account_type char(1), notes integer,
    cr_limit numeric, price_cat char(1), calendar varchar(8), new_account char(1), bad_debt char(1),
    cc_status integer, credit_days integer, dat date, vat_exempt char(1), charge_fuel char(1),
    charge_deliv char(1), consolidate integer, staff integer not null,
    statement_form integer not null, include_images char(1) not null,
    tender varchar(7) references tender,
    policy varchar(6) references policy,
    operator integer references operator,
    period date references first_of_month,
    location integer references depot,
    depot integer not null references depot,
    cust_status_id integer references cust_status);
create table po_head (
    nsuk serial primary key, order_no integer not null, date_entered timestamp,
    date_ordered date, date_required date, date_promised date, deleted integer,
    auto_generated integer, completely_invd integer, completely_rcvd integer, currency_rate numeric,
    status integer not null references po_status,
    location integer not null references depot,
    supplier varchar(7) not null references supplier,
    currency varchar(3) references currency,
    ordered_by integer references operator);
create table po_detail (
    nsuk serial primary key, qty_ordered numeric, qty_received numeric, qty_invoiced numeric,
    qty_returned numeric, unitcost_exp numeric, unitcost_act numeric, unitcost_exp_for numeric,
    unitcost_act_for numeric, complete smallint, line_type char(1), lock_count integer,
    vat_rate numeric, order_type integer,
    po_head integer not null references po_head,
    product_type integer references product_type,
    nominal varchar(6) references nominal,
    vat integer references vat,
    pdesc integer references pdesc);
create table stock_movement (
    nsuk serial primary key, typ integer, date_entered date, timestamp timestamp,
    qty_physical numeric, qty_allocated numeric, qty_onorder numeric, qty_uninspected numeric,
    qty_onhire numeric, qty_oncustorder numeric, movement_ref integer, trans_ref varchar(20),
    unitsell numeric, unitcost numeric, unitcost_before numeric, unitcost_after numeric,
    product_type integer not null references product_type,
    depot_before integer references depot,
    depot_after integer references depot,
    loc_before integer references depot,
    loc_after integer references depot,
    supplier varchar(7) references supplier,
    period date references first_of_month,
    cust integer references cust);

-- Requisition, unauthorised, authorised, sent, confirmed, cancelled, complete (PoStatusFacade).
insert into po_status values (1), (2), (3), (4), (5), (6), (7);
-- The current sales period.
insert into first_of_month values (date_trunc('month', current_date));
insert into dparams (period) values (date_trunc('month', current_date));
-- The next purchase order number; auth_req 'Y' makes new orders start unauthorised.
insert into po_control (nsuk, order_no, auth_req) values (1, 1000, 'N');
-- The depot, vat code, currency and operator that AutomatedStockManager.properties names.
insert into depot (cod, descr, acdepot) values (1, 'Main depot', 1);
insert into vat (cod, rate) values (1, 23.00);
insert into currency values ('EUR');
insert into operator values (1);
