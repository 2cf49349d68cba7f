#!/usr/bin/env bash
# Starts the program: PostgreSQL with the database automatedstockmanager (its schema loaded on the
# first start), GreenMail as the mail server on SMTP port 3025 and POP3 port 3110, and Payara Micro
# with the built WAR on http://localhost:8080/AutomatedStockManager/. Ctrl-C stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/postgres.sh automatedstockmanager
export PGPASSWORD=asm
db() { psql -h localhost -U asm -d automatedstockmanager -v ON_ERROR_STOP=1 -qtAX "$@"; }
[ -n "$(db -c "select 1 from pg_tables where tablename = 'po_control'")" ] || db -f src/main/sql/schema.sql
mvn -B -q package -DskipTests
java -Dgreenmail.setup.test.smtp -Dgreenmail.setup.test.pop3 -Dgreenmail.auth.disabled \
     -jar target/host/greenmail-standalone.jar > target/greenmail.log 2>&1 &
trap 'kill $!' EXIT
java -jar target/host/payara-micro.jar --nocluster --addlibs target/host/postgresql.jar \
     --postbootcommandfile src/main/payara/post-boot-commands.asadmin \
     --deploy target/AutomatedStockManager.war
