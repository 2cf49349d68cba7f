#!/usr/bin/env bash
# Installs and starts Debian's PostgreSQL 15 where needed, then makes the role that the post-boot
# commands log in as and each database named on the command line. Run it as root.
set -euo pipefail
if [ ! -x /usr/lib/postgresql/15/bin/postgres ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
[ -d /etc/postgresql/15/main ] || pg_createcluster 15 main
pg_ctlcluster 15 main status >/dev/null 2>&1 || pg_ctlcluster 15 main start
admin() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtAX -c "$1"; }
[ -n "$(admin "select 1 from pg_roles where rolname = 'asm'")" ] || admin "create role asm login password 'asm'"
for db in "$@"; do
    [ -n "$(admin "select 1 from pg_database where datname = '$db'")" ] || admin "create database $db owner asm"
done
